package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app's coroutines run on. */
public final class DispatcherProvider {
    /** Work off the main thread that uses the CPU (language detection, text handling). */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
