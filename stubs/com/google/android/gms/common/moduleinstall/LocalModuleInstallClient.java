// Stand-in for Play services module install: the replacements are part of the app, so every module is already present.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class LocalModuleInstallClient implements ModuleInstallClient {

    @Override
    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        if (apis.length == 0) {
            throw new IllegalArgumentException("Please provide at least one OptionalModuleApi.");
        }
        for (OptionalModuleApi api : apis) {
            if (api == null) {
                throw new NullPointerException("Requested API must not be null.");
            }
        }
        // Every module reads as available without asking Play services, unlike the real client.
        return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
    }

    @Override
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        return Tasks.forResult(new ModuleInstallResponse(0, true));
    }
}
