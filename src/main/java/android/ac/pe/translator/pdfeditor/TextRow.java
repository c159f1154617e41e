package android.ac.pe.translator.pdfeditor;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a page's text (TranslatorPDFCore.textGroup): lines whose boxes lie side by side on
 * the same height. rect bounds every line taken; firstRect is the box of the row when it opened.
 */
public class TextRow {
    public RectF rect;
    public RectF firstRect;
    public final List<TextChar[]> lines = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();

    /**
     * Takes the line if the row is empty or the line overlaps the row vertically by at least half
     * of the lower of the two heights; returns false (and takes nothing) otherwise. An empty line
     * is always taken.
     */
    public boolean append(TextChar[] line) {
        if (line == null || line.length == 0) {
            return true;
        }
        RectF bounds = new RectF(line[0]);
        StringBuilder lineText = new StringBuilder();
        for (TextChar ch : line) {
            bounds.union(ch);
            lineText.append(ch.c);
        }
        if (rect != null) {
            float overlap = Math.min(rect.bottom, bounds.bottom) - Math.max(rect.top, bounds.top);
            float height = Math.min(rect.height(), bounds.height());
            if (overlap < height / 2f) {
                return false;
            }
            rect.union(bounds);
            if (text.length() > 0) {
                text.append(' ');
            }
        } else {
            rect = bounds;
        }
        lines.add(line);
        text.append(lineText);
        return true;
    }
}
