/*
 * Serves two separate roles, chosen by constructor. The Context constructor looks up string
 * resources by name within one package. The no-argument constructor pools BitmapRegionDecoder
 * objects: a fair semaphore counts idle decoders, and a concurrent map flags each decoder as busy
 * or idle. acquire takes a permit and then claims an idle entry. releaseDecoder clears the flag
 * and returns the permit. recycleAll drains the map by acquiring and recycling each decoder.
 */
package app.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapRegionDecoder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

// The fields hold either Resources and a package name, or a semaphore and the decoder map, depending on the constructor.
public final class RegionDecoderPool {
    public final Serializable busyFlags;
    public final Object slots;

    public RegionDecoderPool(Context context) {
        java.util.Objects.requireNonNull(context);
        Resources resources = context.getResources();
        this.slots = resources;
        // Records the package that owns this app resource, so getStringByName searches that
        // package.
        this.busyFlags = resources.getResourcePackageName(2131820612);
    }

    public static boolean isPoolEmpty(RegionDecoderPool this$0) {
        boolean zIsEmpty;
        synchronized (this$0) {
            zIsEmpty = ((Map) this$0.busyFlags).isEmpty();
        }
        return zIsEmpty;
    }

    public static void recycleAll(RegionDecoderPool this$0) {
        synchronized (this$0) {
            // Each pass blocks in acquire until a permit is free, then recycles and drops that
            // decoder, so the loop ends only once every mapped decoder has been released and
            // removed; acquire's own synchronized block re-enters the monitor already held here.
            while (!((Map) this$0.busyFlags).isEmpty()) {
                BitmapRegionDecoder regionDecoderAcquire = this$0.acquire();
                regionDecoderAcquire.recycle();
                ((Map) this$0.busyFlags).remove(regionDecoderAcquire);
            }
        }
    }

    public static void releaseDecoder(RegionDecoderPool this$0, BitmapRegionDecoder bitmapRegionDecoder) {
        boolean z = false;
        synchronized (this$0) {
            Iterator it = ((Map) this$0.busyFlags).entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                // Matches by reference, not equals, so only the exact pooled instance is released.
                if (bitmapRegionDecoder == entry.getKey()) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        entry.setValue(Boolean.FALSE);
                        z = true;
                    }
                    break;
                }
            }
        }
        // A permit is returned only when the flag actually flipped from busy to idle, so releasing
        // the same decoder twice, or one that is not in the map, adds no extra permit. The permit
        // is released after the monitor is left.
        if (z) {
            ((Semaphore) this$0.slots).release();
        }
    }

    public final BitmapRegionDecoder acquire() {
        ((Semaphore) this.slots).acquireUninterruptibly();
        synchronized (this) {
            for (Map.Entry entry : ((Map<?, ?>) this.busyFlags).entrySet()) {
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    ((Map.Entry<Object, Object>) (Map.Entry) entry).setValue(Boolean.TRUE);
                    return (BitmapRegionDecoder) entry.getKey();
                }
            }
            // Reached only if a permit was granted but no entry was flagged idle.
            return null;
        }
    }

    public final String getStringByName(String str) {
        Resources resources = (Resources) this.slots;
        int identifier = resources.getIdentifier(str, "string", (String) this.busyFlags);
        // getIdentifier returns 0 when no string of that name exists in the package, so a missing
        // name gives null instead of an exception.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public RegionDecoderPool() {
        // Zero starting permits make acquire block until a decoder is released; fairness serves
        // waiting threads in arrival order.
        this.slots = new Semaphore(0, true);
        this.busyFlags = new ConcurrentHashMap<>();
    }
}
