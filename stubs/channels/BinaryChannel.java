// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel / BasicMessageChannel (shrunk name
// channels.BinaryChannel): a named channel on a BinaryMessenger with a codec; it keeps its handler,
// and as no Flutter engine runs here no message ever arrives.
package channels;

import messaging.BinaryMessenger;

public class BinaryChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public Object handler;

    public BinaryChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMessageHandler(Object handler) {
        this.handler = handler;
    }
}
