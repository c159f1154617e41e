package android.ac.pe.translator.pdfeditor;

/**
 * Small helpers of TranslatorPDFCore: the option strings of the PDF library's jobs, and the code
 * tables that turn a native widget type or signature state into the code the core switches on.
 */
public final class PdfUtils {
    private PdfUtils() {
    }

    /** The codes 0..size-1, indexed by the native value (widget types: 0 none, 1 text, 2 list box, 3 combo box, 4 signature). */
    public static int[] newCodeTable(int size) {
        int[] table = new int[size];
        for (int i = 0; i < size; i++) {
            table[i] = i;
        }
        return table;
    }

    /** The widget type the core switches on for a code of the widget table. */
    public static int widgetTypeOf(int code) {
        return code;
    }

    public static StringBuilder beginOptions(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String finishOptions(StringBuilder options, String first, String second, String third) {
        return options.append(first).append(second).append(third).toString();
    }

    public static StringBuilder appendOptions(StringBuilder options, String first, String second, String third, String fourth) {
        return options.append(first).append(second).append(third).append(fourth);
    }
}
