package animation;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Layout transition helpers. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /**
     * Animates the next layout change of {@code root} with {@code transition} (an AutoTransition when
     * null or left at its default: bit 1 of {@code defaults}), telling {@code listener} if one is given
     * (bit 2 leaves it out).
     */
    public static void beginWithDefaults(ViewGroup root, Transition transition, Transition.TransitionListener listener,
            boolean reserved, int defaults) {
        Transition used = (defaults & 1) != 0 || transition == null ? new AutoTransition() : transition;
        if ((defaults & 2) == 0 && listener != null) {
            used.addListener(listener);
        }
        TransitionManager.beginDelayedTransition(root, used);
    }
}
