// Stand-in for Flutter's io.flutter.plugin.common.FlutterException (shrunk name cc.g_2): an error
// envelope received from the other side.
package cc;

public final class g_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public g_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
