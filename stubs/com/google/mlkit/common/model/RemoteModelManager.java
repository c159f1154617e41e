// Stand-in for ML Kit common: finds the download manager registered for each kind of remote model.
package com.google.mlkit.common.model;

import com.google.firebase.inject.Provider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.util.HashMap;
import java.util.Set;

/**
 * Offers no download, delete or isModelDownloaded calls in this stub, unlike ML Kit's
 * RemoteModelManager, which does.
 */
public class RemoteModelManager {
    public final HashMap<Class<? extends RemoteModel>, Provider<?>> managers = new HashMap<>();

    public RemoteModelManager(Set<RemoteModelManagerRegistration> registrations) {
        for (RemoteModelManagerRegistration registration : registrations) {
            managers.put(registration.modelClass, registration.managerProvider);
        }
    }

    public static synchronized RemoteModelManager getInstance() {
        return MlKitContext.getInstance().get(RemoteModelManager.class);
    }

    public static class RemoteModelManagerRegistration {
        private final Class<? extends RemoteModel> modelClass;
        private final Provider<?> managerProvider;

        public <RemoteT extends RemoteModel> RemoteModelManagerRegistration(Class<RemoteT> modelClass, Provider<?> managerProvider) {
            this.modelClass = modelClass;
            this.managerProvider = managerProvider;
        }
    }
}
