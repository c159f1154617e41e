// Stand-in for Play services module install: whether the requested modules are present.
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {

    private final boolean modulesAvailable;

    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
        this.modulesAvailable = modulesAvailable;
    }

    public boolean areModulesAvailable() {
        return modulesAvailable;
    }
}
