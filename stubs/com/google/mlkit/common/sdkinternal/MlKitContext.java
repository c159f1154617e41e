// Stand-in for ML Kit common: hands out the ML Kit components (made on first request, one each), without Firebase component discovery.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzpu;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslateModelManager;
import com.google.mlkit.nl.translate.internal.TranslateModelStore;
import com.google.mlkit.nl.translate.internal.TranslateSettings;
import com.google.mlkit.nl.translate.internal.TranslateUsageTracker;
import com.google.mlkit.nl.translate.internal.TranslationMonitor;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MlKitContext {
    private static MlKitContext instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlKitContext() {
    }

    /**
     * Makes the context on the first call in this stub, while ML Kit's getInstance throws until
     * its context has been initialized.
     */
    public static synchronized MlKitContext getInstance() {
        if (instance == null) {
            instance = new MlKitContext();
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> componentClass) {
        Object component = components.get(componentClass);
        if (component == null) {
            component = create(componentClass);
            components.put(componentClass, component);
        }
        return componentClass.cast(component);
    }

    private Object create(Class<?> componentClass) {
        if (componentClass == MlKitThreadPool.class) {
            return new MlKitThreadPool();
        }
        if (componentClass == ExecutorSelector.class) {
            return new ExecutorSelector(() -> get(MlKitThreadPool.class));
        }
        if (componentClass == Cleaner.class) {
            return Cleaner.create();
        }
        if (componentClass == CloseGuard.Factory.class) {
            return new CloseGuard.Factory(get(Cleaner.class));
        }
        if (componentClass == TranslateModelStore.class) {
            return new TranslateModelStore();
        }
        if (componentClass == TranslateModelManager.class) {
            return new TranslateModelManager(get(TranslateModelStore.class));
        }
        if (componentClass == RemoteModelManager.class) {
            return new RemoteModelManager(Collections.singleton(new RemoteModelManager.RemoteModelManagerRegistration(
                    TranslateRemoteModel.class, () -> get(TranslateModelManager.class))));
        }
        if (componentClass == TranslatorImpl.Factory.class) {
            TranslateModelStore modelStore = get(TranslateModelStore.class);
            LazyInstanceMap<TranslatorOptions, TranslateJni> jniRegistry = new LazyInstanceMap<TranslatorOptions, TranslateJni>() {
                @Override
                protected TranslateJni create(TranslatorOptions options) {
                    return new TranslateJni(options, modelStore);
                }
            };
            zzps logger = new zzps();
            return new TranslatorImpl.Factory(new TranslateSettings(new zzpu(), logger), jniRegistry,
                    get(ExecutorSelector.class), new TranslationMonitor(), get(CloseGuard.Factory.class),
                    new TranslateUsageTracker(logger));
        }
        if (componentClass == LanguageIdentifierImpl.Factory.class) {
            return new LanguageIdentifierImpl.Factory(new LanguageIdentificationJni(), get(ExecutorSelector.class));
        }
        throw new IllegalStateException("No ML Kit component of type " + componentClass.getName());
    }
}
