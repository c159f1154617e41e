package android.ac.pe.translator.pdfeditor;

/** One entry of a document's outline (table of contents): its depth, title and page. */
public class OutlineItem {
    public final int level;
    public final String title;
    public final int page;

    public OutlineItem(int level, String title, int page) {
        this.level = level;
        this.title = title;
        this.page = page;
    }
}
