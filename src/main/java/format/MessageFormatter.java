/*
 * Static string joins: two or three parts concatenated in order, with a null part giving "null".
 */
package format;

public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The caller's builder keeps what is appended, so the result also holds anything appended to
     * it before.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
