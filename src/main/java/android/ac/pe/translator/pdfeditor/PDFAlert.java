package android.ac.pe.translator.pdfeditor;

/** An alert a document's script raises (TranslatorPDFCore.waitForAlert), and the button the user pressed. */
public class PDFAlert {
    public final String title;
    public final String message;
    public final int iconType;
    public final int buttonGroupType;
    public int buttonPressed;

    public PDFAlert(String title, String message, int iconType, int buttonGroupType, int buttonPressed) {
        this.title = title;
        this.message = message;
        this.iconType = iconType;
        this.buttonGroupType = buttonGroupType;
        this.buttonPressed = buttonPressed;
    }
}
