package app.exif;

import java.nio.ByteOrder;

/** One EXIF entry's value. */
public final class ExifEntry {
    public final String value;

    public ExifEntry(String value) {
        this.value = value;
    }

    /** The value as a number; throws NumberFormatException when it is not one. */
    public int intValue(ByteOrder byteOrder) {
        return Integer.parseInt(this.value.trim());
    }
}
