package scope;

/** Small text helpers. */
public final class TextOps {
    private TextOps() {
    }

    /** The text without surrounding blanks, its line breaks replaced by {@code lineBreak}. */
    public static String strip(String text, String lineBreak) {
        if (text == null) {
            return "";
        }
        return text.trim().replace("\r\n", lineBreak).replace("\n", lineBreak).replace("\r", lineBreak);
    }
}
