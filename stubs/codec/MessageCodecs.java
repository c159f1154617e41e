// Stand-in for Flutter's io.flutter.plugin.common.StandardMethodCodec.INSTANCE (shrunk name
// codec.MessageCodecs.instance): the codec a platform channel is built with.
package codec;

public final class MessageCodecs {
    public static final MessageCodecs instance = new MessageCodecs();

    private MessageCodecs() {
    }
}
