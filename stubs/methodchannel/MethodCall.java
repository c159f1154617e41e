// Stand-in for Flutter's MethodCall and its reply: the method name and arguments of a platform-channel call,
// and the answer sent back (no Flutter engine runs here, so answers are only kept).
package methodchannel;

public class MethodCall {
    /** The method name of a call; on a reply, the channel's raw reply (a MethodResult). */
    public final Object method;
    public final Object arguments;
    public Object answer;
    public String errorCode;
    public String errorMessage;

    public MethodCall(Object method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public void success(Object result) {
        this.answer = result;
    }

    public void error(String code, String message, Object details) {
        this.errorCode = code;
        this.errorMessage = message;
    }
}
