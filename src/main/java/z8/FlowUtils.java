package z8;

import app.session.Language;
import app.translate2.LanguageDataSource;

/** Language-pair helpers of the translation screens. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /**
     * Swaps the pair: the source becomes the target and the target the source. A null language with
     * its bit set in {@code defaults} (1 source, 2 target) is the data source's current one.
     */
    public static void resetLanguageState(LanguageDataSource dataSource, Language source, Language target, boolean notify, int defaults) {
        if ((defaults & 1) != 0 || source == null) {
            source = dataSource.getCurrentState();
        }
        if ((defaults & 2) != 0 || target == null) {
            target = dataSource.getLastState();
        }
        dataSource.onTransition(source, target, notify);
    }

    /** Lays the screen under the status and navigation bars (the photo screen shows its image edge to edge). */
    public static void setFullScreen(android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        if (window != null) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        }
    }

    /** Hands every value of the flow to the action while the owner is alive (collected on the main thread). */
    public static <T> void collectFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, androidx.lifecycle.LifecycleOwner owner,
            kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow).observe(owner, action::invoke);
    }
}
