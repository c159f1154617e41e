/*
 * Mirrors PDFAlert field for field and converts both ways, so an alert can reach the native side
 * and the pressed button come back.
 */
package android.ac.pe.translator.pdfeditor;

/** A document alert in the form the PDF library's native side reads and writes. */
public class PDFAlertInternal {
    public final String title;
    public final String message;
    public final int iconType;
    public final int buttonGroupType;
    /**
     * Not final, so the chosen button can be written after the object is built.
     */
    public int buttonPressed;

    public PDFAlertInternal(String title, String message, int iconType, int buttonGroupType, int buttonPressed) {
        this.title = title;
        this.message = message;
        this.iconType = iconType;
        this.buttonGroupType = buttonGroupType;
        this.buttonPressed = buttonPressed;
    }

    public PDFAlertInternal(PDFAlert alert) {
        this(alert.title, alert.message, alert.iconType, alert.buttonGroupType, alert.buttonPressed);
    }

    /**
     * Builds a new PDFAlert on each call, so later changes here do not reach an alert already
     * returned.
     */
    public PDFAlert toAlert() {
        return new PDFAlert(title, message, iconType, buttonGroupType, buttonPressed);
    }
}
