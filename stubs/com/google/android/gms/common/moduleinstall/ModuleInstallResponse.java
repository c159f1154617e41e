// Stand-in for Play services module install: the install session started (0 when nothing had to be installed).
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {

    private final int sessionId;

    public ModuleInstallResponse(int sessionId, boolean modulesAlreadyInstalled) {
        this.sessionId = sessionId;
    }

    public int getSessionId() {
        return sessionId;
    }
}
