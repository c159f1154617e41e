/*
 * Two stateless instances act as a component factory that returns a new RpcRequest on every create
 * call and as a supplier delegating to zzoj.zzv.
 */
package app.mlkit.components;

import com.google.android.gms.internal.measurement.zzoj;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.RpcRequest;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Factory class to create an instance of {@link RpcRequest}.
 */
public final class SimpleComponentFactory implements ComponentFactory, Supplier {
    public static final SimpleComponentFactory first = new SimpleComponentFactory();
    public static final SimpleComponentFactory second = new SimpleComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        // The container is never consulted, so this component resolves no dependencies.
        return new RpcRequest();
    }

    @Override
    public Object zza() {
        List list = ConstantsHolder.entries;
        return zzoj.zzv();
    }
}
