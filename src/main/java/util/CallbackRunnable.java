/*
 * The constructor switches the caller's own buffer to big-endian, and every read advances that
 * shared buffer's position.
 */
package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads big-endian font table fields from a byte buffer. */
public final class CallbackRunnable {
   private final ByteBuffer buffer;

   public CallbackRunnable(ByteBuffer buffer) {
      this.buffer = buffer;
      buffer.order(ByteOrder.BIG_ENDIAN);
   }

   public ByteBuffer getBuffer() {
      return buffer;
   }

   public void skip(int bytes) {
      buffer.position(buffer.position() + bytes);
   }

   public long readUInt32() {
      // The mask reads the 32 bits as unsigned, so 0xFFFFFFFF becomes 4294967295 rather than −1.
      return buffer.getInt() & 0xFFFFFFFFL;
   }
}
