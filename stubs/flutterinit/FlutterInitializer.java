// Stand-in for Flutter's FlutterLoader (shrunk name flutterinit.FlutterInitializer): its engine library and
// background executor. No Flutter engine runs here: loading the library does nothing.
package flutterinit;

import java.util.concurrent.Executor;

public class FlutterInitializer {
    /** The engine's native side. */
    public static class Jni {
        public void loadLibrary() {
        }

        public void updateRefreshRate() {
        }

        public void prefetchDefaultFontManager() {
        }
    }

    public final Jni jni;
    public final Executor executor;

    public FlutterInitializer(Jni jni, Executor executor) {
        this.jni = jni;
        this.executor = executor;
    }
}
