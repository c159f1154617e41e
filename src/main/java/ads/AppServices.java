package ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The screens' native-ad places: each knows the screens showing it and who waits for its ad. */
public final class AppServices {

    /** Drives one ad place: screens attach while shown; listeners run when an ad is ready. */
    public static final class AdController {
        private final List<Function0<Unit>> listeners = new ArrayList<>();
        private final List<Activity> screens = new ArrayList<>();
        private final boolean relayoutOnAttach;
        private boolean loaded;

        /** relayoutOnAttach: a screen attaching lays out its ad area again (see ListenerRegistry). */
        public AdController(boolean relayoutOnAttach) {
            this.relayoutOnAttach = relayoutOnAttach;
        }

        public void addListener(Function0<Unit> listener) {
            listeners.add(listener);
            if (loaded) {
                listener.invoke();
            }
        }

        public void removeListener(Function0<Unit> listener) {
            listeners.remove(listener);
        }

        public void attach(Activity activity) {
            if (!screens.contains(activity)) {
                screens.add(activity);
            }
            if (relayoutOnAttach) {
                // After the screen has made its views.
                activity.getWindow().getDecorView().post(ListenerRegistry::notifyLayoutChanged);
            }
        }

        public void detach(Activity activity) {
            screens.remove(activity);
            if (screens.isEmpty()) {
                listeners.clear();
            }
        }

        public boolean isAttached(Activity activity) {
            return screens.contains(activity);
        }

        /** Called when the place's ad has loaded (this build's ad stand-in never loads one). */
        public void onLoaded() {
            loaded = true;
            for (Function0<Unit> listener : new ArrayList<>(listeners)) {
                listener.invoke();
            }
        }
    }

    /** One ad place. */
    public static final class AdSlot {
        private final AdController controller;

        public AdSlot(boolean relayoutOnAttach) {
            this.controller = new AdController(relayoutOnAttach);
        }

        public AdController controller() {
            return controller;
        }

        public AdController loader() {
            return controller;
        }
    }

    public static final AdSlot resultAds = new AdSlot(false);
    public static final AdSlot languageAds = new AdSlot(true);

    private AppServices() {
    }
}
