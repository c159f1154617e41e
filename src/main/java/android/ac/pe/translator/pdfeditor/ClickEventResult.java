package android.ac.pe.translator.pdfeditor;

/** What a tap on a page hit (TranslatorPDFCore.passClickEvent): nothing editable. */
public class ClickEventResult {
}
