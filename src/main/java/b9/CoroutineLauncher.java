package b9;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import unnamed.DispatchRunnable;

/**
 * A font request's callback: the loaded typeface is handed to [applyTypeface] on the caller's thread
 * (DispatchRunnable case 2).
 */
public abstract class CoroutineLauncher {

    public abstract void applyTypeface(Typeface typeface);

    /** Called when the font could not be loaded; the text keeps its current typeface. */
    public void onFailed(int reason) {
    }

    /** Hands the typeface over on the given handler, or on the main thread when there is none. */
    public final void deliver(Typeface typeface, Handler handler) {
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        target.post(new DispatchRunnable(2, this, typeface));
    }
}
