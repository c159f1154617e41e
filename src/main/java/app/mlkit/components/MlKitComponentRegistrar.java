/*
 * Supplies four stateless instances that act as a component factory for an ML Kit Cleaner, a
 * failure listener for module install requests, a binder-to-TesterCreatorProxy converter and a
 * flag-value supplier. create builds a Cleaner and adds to its own reference set a
 * CleanableReference holding FloatDecoder.INSTANCE. It then starts a daemon thread running a
 * CleanupTask over that same queue and set before returning the Cleaner.
 */
package app.mlkit.components;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzoj;

import app.ads.TesterCreatorProxy;

import com.google.android.gms.tasks.OnFailureListener;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.Cleaner;
import common.FloatDecoder;

import flags.CleanupTask;
import flags.ConstantsHolder;
import flags.Supplier;

public final class MlKitComponentRegistrar implements ComponentFactory, OnFailureListener, zzcav, Supplier {
    public static final MlKitComponentRegistrar first = new MlKitComponentRegistrar();
    public static final MlKitComponentRegistrar second = new MlKitComponentRegistrar();
    public static final MlKitComponentRegistrar third = new MlKitComponentRegistrar();
    public static final MlKitComponentRegistrar fourth = new MlKitComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Cleaner cleaner = new Cleaner();
        FloatDecoder decoder = FloatDecoder.INSTANCE;
        ReferenceQueue queue = cleaner.queue;
        Set references = cleaner.references;
        // The reference is built on the cleaner's queue and set, so the CleanupTask started below
        // works on the same collections.
        references.add(new Cleaner.CleanableReference(cleaner, queue, references, decoder));
        CleanupTask task = new CleanupTask(queue, references, 9);
        // Daemon thread that processes the cleaner's reference queue
        Thread thread = new Thread(task, "MlKitCleaner");
        // Being a daemon, the cleaner thread does not keep the process alive once other threads
        // have finished.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public final Object zza(Object obj) {
        // A null binder gives null instead of a proxy.
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        // Reuses the local interface when the binder already yields a TesterCreatorProxy, as for
        // an in-process binder; otherwise it wraps the binder in a new proxy.
        return queryLocalInterface instanceof TesterCreatorProxy ? (TesterCreatorProxy) queryLocalInterface : new TesterCreatorProxy((IBinder) obj);
    }

    @Override
    public final Object zza() {
        // Reading this static field starts ConstantsHolder's class initialization, if not yet
        // done.
        List list = ConstantsHolder.entries;
        return zzoj.zzf();
    }
}
