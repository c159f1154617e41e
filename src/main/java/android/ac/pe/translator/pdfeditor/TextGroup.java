package android.ac.pe.translator.pdfeditor;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's text as rows (TranslatorPDFCore.textGroup fills it): rows holds the rows in page order,
 * pending the closed rows not yet moved into rows, current the row being built; after finish(),
 * blocks holds the text of each row.
 */
public class TextGroup {
    public List rows = new ArrayList<>();
    public List pending = new ArrayList<>();
    public TextRow current;
    public List blocks = new ArrayList<>();

    /** Closes the row being built: it waits in pending until finish(). */
    @SuppressWarnings("unchecked")
    public void closeCurrent() {
        if (current != null) {
            pending.add(current);
            current = null;
        }
    }

    /** Moves the pending rows into rows and gives the text of every row in blocks. */
    @SuppressWarnings("unchecked")
    public void finish() {
        closeCurrent();
        rows.addAll(pending);
        pending.clear();
        blocks.clear();
        for (Object row : rows) {
            blocks.add(((TextRow) row).text.toString());
        }
    }
}
