// Stand-in for Flutter's io.flutter.plugin.common.MethodCodec (shrunk name cc.k_2): turns method calls
// and result envelopes into bytes and back.
package cc;

import java.nio.ByteBuffer;

public interface k_2 {
    /** Encodes a successful result envelope. */
    ByteBuffer b(Object result);

    /** Encodes a method call. */
    ByteBuffer c(a_2 call);

    /** Encodes an error envelope with a stack trace: the code "error", the message, no details, the stack trace. */
    ByteBuffer e(String message, String stackTrace);

    /** Encodes an error envelope (code, message, details). */
    ByteBuffer f(String code, String message, Object details);

    /** Decodes a method call. */
    a_2 g(ByteBuffer bytes);

    /** Decodes a result envelope; an error envelope throws {@link g_2}. */
    Object h(ByteBuffer bytes);
}
