package androidx.fragment.app;

/**
 * A merged holder of captured values under its shrunk name (it is the app's, not the fragment
 * library's): the module-install register call of telemetry.install.ModuleInstallTelemetryClient
 * (client, listener reference, listener, request, state listener), and the paged-event cache whose
 * second value is the shared flow of page events that gets a final null once the cache's job ends
 * (app.translate.pipeline.UiEventHandler case 1).
 */
public final class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public g_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public g_2(Object a, Object b) {
        this(a, b, null, null, null);
    }
}
