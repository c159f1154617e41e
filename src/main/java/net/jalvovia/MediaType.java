/*
 * Parses a content type into lower-cased type and subtype plus an optional charset, while keeping
 * the input string unchanged for equality, hashing and text.
 */
package net.jalvovia;

import java.util.Locale;

/** A content type such as "text/plain; charset=utf-8"; charset is null when the type names none. */
public final class MediaType {
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    private MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses a content type; null when it is not of the form type/subtype. */
    public static MediaType parse(String string) {
        if (string == null) {
            return null;
        }
        String[] parts = string.split(";");
        // Only the part before the first semicolon holds the type; "text", "text/" and "a/b/c" all
        // fail the check below and give null.
        String[] typeParts = parts[0].trim().split("/");
        if (typeParts.length != 2 || typeParts[0].isEmpty() || typeParts[1].isEmpty()) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            int eq = parameter.indexOf('=');
            // The parameter name is matched ignoring case, and eq > 0 skips parameters that have
            // no name before the '='.
            if (eq > 0 && parameter.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                String value = parameter.substring(eq + 1).trim();
                // Surrounding quotes are removed only when both are present: charset="utf-8" gives
                // utf-8, while a lone quote is kept.
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                // A later charset parameter overwrites an earlier one.
                charset = value;
            }
        }
        return new MediaType(string, typeParts[0].trim().toLowerCase(Locale.US), typeParts[1].trim().toLowerCase(Locale.US), charset);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the raw strings, so "Text/Plain" and "text/plain" are unequal even though their
        // type and subtype fields match.
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
