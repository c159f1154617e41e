package ad.gate;

import android.content.Context;

import adtime.AdTimeUtils;
import ads.AdListener;
import logging.Logger;

/**
 * The ad gate's own listener of its app open ad (kind 0): it records when the ad is on screen,
 * starts the full-screen ad interval when one shows, and clears the flag when it closes or fails.
 */
public final class AdGateListener extends AdListener {
    public final int kind;
    public final Context context;
    public final AdGateManager gate;

    public AdGateListener(int kind, Context context, AdGateManager gate) {
        this.kind = kind;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.gate = gate;
    }

    @Override
    public void onAdShown() {
        gate.setAdShown(true);
        AdTimeUtils.setLastShowTime(context, System.currentTimeMillis());
        Logger.log("AdGate", "#" + gate.getAdName() + " ad shown");
    }

    @Override
    public void onAdClosed() {
        gate.setAdShown(false);
        Logger.log("AdGate", "#" + gate.getAdName() + " ad closed");
    }

    @Override
    public void onAdFailed() {
        gate.setAdShown(false);
        Logger.log("AdGate", "#" + gate.getAdName() + " ad failed");
    }
}
