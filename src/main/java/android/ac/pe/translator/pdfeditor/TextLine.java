package android.ac.pe.translator.pdfeditor;

import android.graphics.RectF;

/** One word of a page's text (TranslatorPDFCore.textLines): its text and the box around its characters. */
public class TextLine extends RectF {
    public String text = "";
}
