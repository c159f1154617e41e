/*
 * Shared base for ad controllers. It keeps an ordered list of AdListener objects, passes each ad
 * event to all of them, and writes each step to the beta log, prefixed with AdLog and the
 * subclass's getAdName(). Subclasses supply the ad-unit map for a Context.
 */
package ad.loader;

import android.content.Context;

import ads.AdListener;
import app.support.SupportUtils;
import app.ui.callbacks.ActivityActionTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class AdLoaderBase {
    /**
     * Static, so a single value is shared by every loader instance.
     */
    public static long elapsedMillis;
    /**
     * Holds listeners in insertion order. A listener must not add or remove listeners during a
     * notification, since the ArrayList iterator then throws ConcurrentModificationException.
     */
    public final ArrayList listeners;
    /**
     * Weak, so a loader does not keep a finished Activity alive; readers must handle get()
     * returning null.
     */
    public WeakReference activityRef;
    public boolean enabled;
    public static Long sharedTimestamp = null;

    /**
     * The event adapter compares loadIndex against the size of this map to decide whether a
     * failure gets logged.
     */
    public abstract LinkedHashMap getAdUnits(Context context);

    public abstract String getAdName();

    public AdLoaderBase(Context context) {
        this.enabled = true;
        this.listeners = new ArrayList();
    }

    /**
     * Null and already-present listeners (matched by equals) are skipped, so each listener hears
     * each event once.
     */
    public void addListener(AdListener adListener) {
        if (adListener == null) return;
        if (!this.listeners.contains(adListener)) {
            this.listeners.add(adListener);
        }
    }

    public final void notifyListenersLoaded() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdListener) it.next()).onAdClicked();
        }
    }

    public final void notifyListenersFailed() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdListener) it.next()).onAdFailed();
        }
    }

    public final void notifyListenersShowed() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdListener) it.next()).onAdLoaded();
        }
    }

    public final void notifyListenersClicked(boolean success) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdListener) it.next()).onAdShown();
        }
    }

    /**
     * Static counterpart of the instance notifiers; it takes the loader explicitly and calls
     * onAdClosed on each listener.
     */
    public static void notifyListenersReady(AdLoaderBase adLoader) {
        Iterator it = adLoader.listeners.iterator();
        while (it.hasNext()) {
            ((AdListener) it.next()).onAdClosed();
        }
    }

    public final void logAdClick() {
        // For a loader whose getAdName() returns Banner, this writes AdLog Banner ad click!
        SupportUtils.logBeta("AdLog " + getAdName() + " ad click!");
    }

    public final void logShowWithoutAd() {
        SupportUtils.logBeta("AdLog " + getAdName() + " ad showed but no ad!");
    }

    public final void logAdShown(boolean success) {
        // The flag picks the word, for example AdLog Banner ad showed failed!
        SupportUtils.logBeta("AdLog " + getAdName() + " ad showed " + (success ? "success" : "failed") + '!');
    }

    public static void logAdClose(AdLoaderBase adLoader) {
        SupportUtils.logBeta("AdLog " + adLoader.getAdName() + " ad close!");
    }

    public final void logDestroy() {
        SupportUtils.logBeta("AdLog " + getAdName() + " destroy!");
    }

    public final void logLoadFailed(String msg) {
        SupportUtils.logBeta("AdLog " + getAdName() + " load failed! " + msg);
    }

    public final void logLoaded() {
        SupportUtils.logBeta("AdLog " + getAdName() + " load state: loaded!");
    }

    public final void logLoading() {
        SupportUtils.logBeta("AdLog " + getAdName() + " load state: loading!");
    }

    public final void logLoadSuccess() {
        SupportUtils.logBeta("AdLog " + getAdName() + " load success!");
    }

    public final void logStartLoad() {
        SupportUtils.logBeta("AdLog " + getAdName() + " start load!");
    }

    /**
     * Removal matches by equals; a listener that is not in the list leaves it unchanged.
     */
    public final void removeListener(ActivityActionTask listener) {
        this.listeners.remove(listener);
    }
}
