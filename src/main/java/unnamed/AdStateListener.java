package unnamed;

import android.app.Activity;
import android.content.Context;

/** An ad loader as the screens see it: whether its ad is ready, and a request to show (or load) it. */
public interface AdStateListener {
    boolean isReady(Context context);

    void show(Activity activity);
}
