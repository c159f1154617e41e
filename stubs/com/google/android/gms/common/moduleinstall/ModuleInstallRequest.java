// Stand-in for Play services module install: the modules to install and the listener for the install's progress.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ModuleInstallRequest {

    private final List<OptionalModuleApi> apis;
    private final InstallStatusListener listener;
    private final Executor listenerExecutor;

    ModuleInstallRequest(List<OptionalModuleApi> apis, InstallStatusListener listener, Executor listenerExecutor) {
        this.apis = apis;
        this.listener = listener;
        this.listenerExecutor = listenerExecutor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OptionalModuleApi> getApis() {
        return apis;
    }

    public InstallStatusListener getListener() {
        return listener;
    }

    public Executor getListenerExecutor() {
        return listenerExecutor;
    }

    public static class Builder {

        private final List<OptionalModuleApi> apis = new ArrayList<>();
        private InstallStatusListener listener;

        public Builder addApi(OptionalModuleApi api) {
            apis.add(api);
            return this;
        }

        public Builder setListener(InstallStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public ModuleInstallRequest build() {
            // The executor is always null here; the real builder also takes one in a two-argument
            // setListener.
            return new ModuleInstallRequest(Collections.unmodifiableList(new ArrayList<>(apis)), listener, null);
        }
    }
}
