package ads;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The first-run language screen's ad: its loader and the screen's layout listener. */
public final class ListenerRegistry {

    /** Loads the native ad into a screen's container; this build has no ad network, so no ad comes. */
    public static final class AdLoader {
        private final List<Activity> screens = new ArrayList<>();

        /** Starts a load for the screen's container (a card layout unless on a large screen). */
        public void loadInto(Activity activity, ViewGroup container, boolean largeScreen) {
            if (!screens.contains(activity)) {
                screens.add(activity);
            }
            // The load fails: the container stays empty.
        }

        public void release(Activity activity) {
            screens.remove(activity);
            if (screens.isEmpty()) {
                onLayoutChanged = null;
            }
        }
    }

    public static final AdLoader adLoader = new AdLoader();

    /** Run when the shown screen's ad layout must be laid out again. */
    public static Function0<Unit> onLayoutChanged;

    private ListenerRegistry() {
    }

    public static void notifyLayoutChanged() {
        Function0<Unit> listener = onLayoutChanged;
        if (listener != null) {
            listener.invoke();
        }
    }
}
