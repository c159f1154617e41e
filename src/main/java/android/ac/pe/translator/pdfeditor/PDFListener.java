package android.ac.pe.translator.pdfeditor;

/** Told by the PDF library's save, merge, draw and create jobs how far they have got. */
public interface PDFListener {
    void onProgress(int current, int total);
}
