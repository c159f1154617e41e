package listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners waiting for the billing setup of the application. Billing setup needs nothing more
 * here, so a listener registered is run at once on the main thread.
 */
public final class BillingListenerRegistry {
    private static BillingListenerRegistry instance;

    private final List<BillingListenerEntry> entries = new ArrayList<>();
    private Context context;

    public static synchronized BillingListenerRegistry getInstance() {
        if (instance == null) {
            instance = new BillingListenerRegistry();
        }
        return instance;
    }

    /** Refuses a missing context, naming the call that gave it. */
    public static void checkContext(Context context, String caller) {
        if (context == null) {
            throw new IllegalArgumentException(caller + ": context must not be null");
        }
    }

    public synchronized void register(Context context, BillingListenerEntry entry) {
        this.context = context;
        entries.add(entry);
        Runnable run = () -> {
            synchronized (BillingListenerRegistry.this) {
                entries.remove(entry);
            }
            entry.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    public synchronized int pending() {
        return entries.size();
    }
}
