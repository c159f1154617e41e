// Stand-in for Flutter's BinaryMessenger.BinaryReply: the raw reply of a platform-channel message.
package methodchannel;

public class MethodResult {
    public Object reply;

    public void send(Object reply) {
        this.reply = reply;
    }
}
