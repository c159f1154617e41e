// Stands in for Jetpack WindowManager's embedding backend (the library is not a dependency here): its
// split-listener wrapper hands the current splits to the app's listener. No window extensions run here.
package androidx.window.embedding;

import java.util.List;
import java.util.function.Consumer;

public final class ExtensionEmbeddingBackend {

    public static final class SplitListenerWrapper {
        public final Consumer<List<SplitInfo>> callback;

        public SplitListenerWrapper(Consumer<List<SplitInfo>> callback) {
            this.callback = callback;
        }

        /** Hands the splits to the listener (the wrapper's posted lambda). */
        public static void a(SplitListenerWrapper wrapper, List<SplitInfo> splitInfoList) {
            wrapper.callback.accept(splitInfoList);
        }
    }
}
