package app.mlkit.components;

import com.google.android.gms.internal.measurement.zzoj;

import app.data.token.TokenDao;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.model.RemoteModelManager;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Factory class that provides {@link RemoteModelManager} to the Dependency Container.
 */
public final class SetComponentFactory implements ComponentFactory, Supplier {
    public static final SetComponentFactory first = new SetComponentFactory();
    public static final SetComponentFactory second = new SetComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        // The container must be a TokenDao or the cast throws. The registry receives every
        // RemoteModelManagerRegistration in the set, which may be empty.
        return new RemoteModelManager(((TokenDao) container).setOf(RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    @Override
    public Object zza() {
        List list = ConstantsHolder.entries;
        return zzoj.zzb();
    }
}
