package android.ac.pe.translator.pdfeditor;

import android.util.SparseArray;

/** The contents collected from a document's pages, by page number (TranslatorPDFCore.getRepository). */
public class Repository {
    private final SparseArray<Object> pages = new SparseArray<>();

    public synchronized Object get(int page) {
        return pages.get(page);
    }

    public synchronized void put(int page, Object contents) {
        pages.put(page, contents);
    }

    public synchronized void clear() {
        pages.clear();
    }
}
