package app.collections;

/** Joins texts for the Java callers (the floating result's translated lines). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The items' texts between {@code separator}, inside {@code prefix} and {@code postfix} (null: none);
     * {@code defaults} marks the arguments left at their defaults, as Kotlin's joinToString does.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int defaults) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator == null ? ", " : separator);
            }
            out.append(item);
            first = false;
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}
