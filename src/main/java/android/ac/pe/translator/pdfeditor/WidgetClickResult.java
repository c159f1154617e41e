package android.ac.pe.translator.pdfeditor;

/** A tap on a page that hit a form widget (text, choice or signature field). */
public class WidgetClickResult extends ClickEventResult {
}
