package android.ac.pe.translator.pdfeditor;

import android.graphics.RectF;

/** An annotation (or an image, TranslatorPDFCore.getPageImageInfo) on a page: its kind, box and text. */
public class Annotation extends RectF {
    /** The PDF annotation subtypes, in the PDF library's order (TranslatorPDFCore uses the ordinal as a flag bit). */
    public enum Type {
        TEXT, LINK, FREETEXT, LINE, SQUARE, CIRCLE, POLYGON, POLYLINE, HIGHLIGHT, UNDERLINE, SQUIGGLY,
        STRIKEOUT, REDACT, STAMP, CARET, INK, POPUP, FILEATTACHMENT, SOUND, MOVIE, RICHMEDIA, WIDGET,
        SCREEN, PRINTERMARK, TRAPNET, WATERMARK, A3D, PROJECTION, UNKNOWN
    }

    public final Type type;
    public final String text;

    public Annotation(float left, float top, float right, float bottom, int type, String text) {
        super(left, top, right, bottom);
        Type[] types = Type.values();
        this.type = (type >= 0 && type < types.length) ? types[type] : Type.UNKNOWN;
        this.text = text;
    }
}
