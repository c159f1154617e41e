// Stand-in for Play services module install: the state and error code of a module install session.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {

    private final int installState;
    private final int errorCode;

    public ModuleInstallStatusUpdate(int sessionId, int installState, int errorCode) {
        this.installState = installState;
        this.errorCode = errorCode;
    }

    public int getInstallState() {
        return installState;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
