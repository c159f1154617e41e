// Stand-in for Flutter's io.flutter.plugin.common.StringCodec (shrunk name cc.o_2): UTF-8 text to bytes
// and back.
package cc;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class o_2 {
    public static final o_2 b = new o_2();

    private o_2() {
    }

    /** Decodes UTF-8 bytes to text; null for null. */
    public String c(ByteBuffer bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] data = new byte[bytes.remaining()];
        bytes.get(data);
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Encodes text as UTF-8 bytes in a direct buffer; null for null. */
    public ByteBuffer d(String text) {
        if (text == null) {
            return null;
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
        buffer.put(data);
        return buffer;
    }
}
