/*
 * Wraps Context service binding and unbinding behind a lazily created process-wide singleton that
 * remembers which ServiceConnection objects it bound. bindInternal first refuses a target whose
 * installed app carries the stopped flag. It then either binds an s0_2 connection directly without
 * tracking it, or records the connection in the connections map before binding and drops it again
 * if binding throws or returns false. unbind unbinds and removes tracked connections, unbinds
 * untracked ones directly, and swallows the three caught exception kinds.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.misc.PackageManagerHelper;

import com.google.android.gms.common.internal.s0_2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import compat.ServiceBinder;

public final class ServiceConnectionTracker {

    /**
     * Used only while creating the singleton; instance is volatile so the double-checked locking
     * in getInstance publishes a fully constructed object.
     */
    public static final Object lock = new Object();
    public static volatile ServiceConnectionTracker instance;
    /**
     * Key and value are always the same connection object, because bindInternal stores them with
     * putIfAbsent(conn, conn).
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * The unlocked first check avoids taking the lock once the instance exists, and the second
     * check inside the lock stops two racing threads from each creating one.
     */
    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * The caller's class name becomes the tag in duplicate-binding warnings, and with no executor
     * binding always goes through Context.bindService.
     */
    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, (Executor) null);
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // s0_2 connections skip the map lookup because bindInternal never stores them.
        if (!(serviceConnection instanceof s0_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection trackedConnection = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(trackedConnection);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    }
                } finally {
                    // Runs in finally so the entry is dropped even if the lookup or unbind throws,
                    // letting a later bind of the same connection start fresh.
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean z;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // result is not used
            "com.google.android.gms".equals(packageName);
            // A NameNotFoundException is ignored and binding goes ahead, so only an installed,
            // stopped package is refused here.
            try {
                // target application is flagged as stopped
                if ((PackageManagerHelper.from(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof s0_2) {
            // The executor overload is used only from API level 29 on and only when an executor is
            // given; otherwise the flags in i go to plain bindService.
            if (!(Build.VERSION.SDK_INT >= 29) || executor == null) {
                z = context.bindService(intent, serviceConnection, i);
            } else {
                z = ServiceBinder.bindService(i, context, intent, serviceConnection, executor);
            }
            return z;
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // On a repeat bind of the same object, putIfAbsent returns that object, so the warning
        // below fires only when a different but equal connection is already stored; binding
        // proceeds either way.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
        }
        try {
            if (!(Build.VERSION.SDK_INT >= 29) || executor == null) {
                z = context.bindService(intent, serviceConnection, i);
            } else {
                z = ServiceBinder.bindService(i, context, intent, serviceConnection, executor);
            }
        } catch (Throwable th) {
            // The two-argument remove drops the entry only if it still maps to this object, so a
            // failed bind leaves nothing tracked, and the original throwable is rethrown.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (!z) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return z;
    }
}
