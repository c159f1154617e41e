// Stand-in for Play services module install: hands out the client; the modules the app asks for ship with it.
package com.google.android.gms.common.moduleinstall;

import android.app.Activity;
import android.content.Context;

public final class ModuleInstall {

    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return new LocalModuleInstallClient();
    }

    public static ModuleInstallClient getClient(Activity activity) {
        return new LocalModuleInstallClient();
    }
}
