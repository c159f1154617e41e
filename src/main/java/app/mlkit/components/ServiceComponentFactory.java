package app.mlkit.components;

import com.google.android.gms.internal.measurement.zzoj;

import app.data.token.TokenDao;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.translate.internal.TranslateModelStore;

import com.google.mlkit.nl.translate.internal.TranslateModelManager;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Factory class for an instance of {@link TranslateModelManager} to be provided to the dependency container.
 */
public final class ServiceComponentFactory implements ComponentFactory, Supplier {
    public static final ServiceComponentFactory first = new ServiceComponentFactory();
    public static final ServiceComponentFactory second = new ServiceComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        // The container must be a TokenDao that can resolve TranslateModelStore. A new TranslateModelManager
        // wraps that store on each call.
        return new TranslateModelManager((TranslateModelStore) ((TokenDao) container).get(TranslateModelStore.class));
    }

    @Override
    public Object zza() {
        List list = ConstantsHolder.entries;
        return zzoj.zzn();
    }
}
