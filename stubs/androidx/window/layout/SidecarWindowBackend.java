// Stands in for Jetpack WindowManager's sidecar backend (the library is not a dependency here): its
// callback wrapper hands a new window layout to the app's listener. No sidecar runs here.
package androidx.window.layout;

import java.util.function.Consumer;

public final class SidecarWindowBackend {

    public static final class WindowLayoutChangeCallbackWrapper {
        public final Consumer<WindowLayoutInfo> callback;

        public WindowLayoutChangeCallbackWrapper(Consumer<WindowLayoutInfo> callback) {
            this.callback = callback;
        }

        /** Hands the layout to the listener (the wrapper's posted lambda). */
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
            wrapper.callback.accept(info);
        }
    }
}
