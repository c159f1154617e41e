// Stand-in for Flutter's io.flutter.plugin.common.MethodCall (shrunk name cc.a_2): a method name and
// its arguments.
package cc;

public final class a_2 {
    /** The method name. */
    public final String b;
    /** The arguments, or null. */
    public final Object c;

    public a_2(Object arguments, String method) {
        this.b = method;
        this.c = arguments;
    }
}
