package app.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** The EXIF data of an image stream, read with the platform's ExifInterface. */
public final class ExifData {
    public final ExifInterface exif;
    /** The byte order the entries' values are read in (the platform has already decoded them). */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifData(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The entry of the tag (e.g. "Orientation"), or null when the image has none. */
    public ExifEntry findEntry(String tag) {
        String value = this.exif.getAttribute(tag);
        return value == null ? null : new ExifEntry(value);
    }
}
