package x4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a Google Mobile Ads internal BroadcastReceiver (shrunk name x4.q0_2) that the app can
 * register; the stand-in receives and does nothing, as no ads run here.
 */
public final class q0_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
