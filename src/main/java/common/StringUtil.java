/*
 * Small string-joining helpers built on string concatenation and StringBuilder.
 */
package common;

public final class StringUtil {

    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * E.g. ("id", 42) gives "id42".
     */
    public static String appendNumber(String prefix, long number) {
        return prefix + number;
    }

    /**
     * Appends the five parts in argument order, the ints as decimal text; e.g. ("w=", 3, ", h=",
     * 4, "") gives "w=3, h=4", and the builder is returned open for more appends.
     */
    public static StringBuilder newBuilder(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static String buildMessage(StringBuilder builder, String first, String second, String name) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
