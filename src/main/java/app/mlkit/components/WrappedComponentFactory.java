/*
 * Two stateless instances build a CloseGuard.Factory around the container's Cleaner and supply a
 * flag value through zzoj.zzE.
 */
package app.mlkit.components;

import com.google.android.gms.internal.measurement.zzoj;

import app.data.token.TokenDao;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Provides an instance of {@link CloseGuard.Factory}.
 */
public final class WrappedComponentFactory implements ComponentFactory, Supplier {
    public static final WrappedComponentFactory first = new WrappedComponentFactory();
    public static final WrappedComponentFactory second = new WrappedComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        // The cast to TokenDao throws ClassCastException for any other container. Each call wraps
        // the resolved Cleaner in a new CloseGuard.Factory.
        return new CloseGuard.Factory((Cleaner) ((TokenDao) container).get(Cleaner.class));
    }

    @Override
    public Object zza() {
        // Reading this static field starts ConstantsHolder's class initialization, if not yet
        // done.
        List list = ConstantsHolder.entries;
        return zzoj.zzE();
    }
}
