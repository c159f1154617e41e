package e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver of system changes (time, time zone, power saving) that tells its owner to re-check the
 * state that depends on them, as AppCompat's night-mode managers do.
 */
public final class g0_2 extends BroadcastReceiver {
    public final Runnable onChange;

    public g0_2(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.onChange.run();
    }
}
