// Stand-in for Flutter's MethodChannel.MethodCallHandler: handles a call on a platform channel.
package methodchannel;

import java.io.IOException;

public interface MethodCallHandler {
    void handleMethodCall(MethodCall call, MethodCall result) throws IOException;
}
