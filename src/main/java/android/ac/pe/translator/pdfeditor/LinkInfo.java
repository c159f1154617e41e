package android.ac.pe.translator.pdfeditor;

import android.graphics.RectF;

/** A link on a page: its box, and the page it leads to (-1 for none) or its address. */
public class LinkInfo extends RectF {
    public final int targetPage;
    public final String uri;

    public LinkInfo(float left, float top, float right, float bottom, int targetPage, String uri) {
        super(left, top, right, bottom);
        this.targetPage = targetPage;
        this.uri = uri;
    }
}
