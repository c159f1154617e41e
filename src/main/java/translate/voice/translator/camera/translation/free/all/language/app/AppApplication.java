/*
 * Application class built on HiltBaseApplication that holds a feedback contact string and an
 * AppPreferences reference.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import app.injection.HiltBaseApplication;

import app.remoteconfig.AppPreferences;

public final class AppApplication extends HiltBaseApplication {
    public final String feedbackEmail = "support@mail.example";

    public AppPreferences appComponent;
}
