package provider;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContext;

import kotlin.collections.ArraysKt;

import model.AppLanguage;

public abstract class LanguageProvider extends Application {
    public final ArrayList<AppLanguage> extraLanguages = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.application = this;
        // The crash screen's mail (CrashGuardActivity reads it when a screen fails to open): the app's
        // feedback address, and the app's name as subject.
        if (this instanceof translate.voice.translator.camera.translation.free.all.language.app.AppApplication) {
            verify.VerifyUtil.init(((translate.voice.translator.camera.translation.free.all.language.app.AppApplication) this).feedbackEmail,
                    getString(translate.voice.translator.camera.translation.free.all.language.app.R.string.app_name));
        }
        // The ad gates that follow the screens: the interstitial between screens (FullAdPageListener marks the
        // screen to show one on its resume) and the open ad, loaded as eligible screens resume (AdGateManager).
        registerActivityLifecycleCallbacks(new ad.gate.FullAdPageListener());
        app.remoteconfig.RemoteConfig.configLogger.getInstance();
        registerActivityLifecycleCallbacks(new unnamed.ActivityHost(ad.gate.AdGateManager.getInstance(this)));
    }

    public List<AppLanguage> getLanguages() {
        return ArraysKt.asList(AppLanguage.values());
    }
}
