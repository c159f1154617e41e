package ads;

import android.content.Context;
import android.content.Intent;

import presenters.AdPresenter;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

/**
 * The companion objects of the app's screens and ad classes, merged into one class: {@code kind}
 * says whose companion an instance is. The static members are the companions' functions.
 */
public class AdManager {
    public static final AdPresenter Companion = new AdPresenter();
    /** The app's one in-app banner. */
    public static final InAppBannerController instance = new InAppBannerController();
    /** The screen width the in-app banner was last made for (0: none yet). */
    public static int lastScreenWidth;

    public final int kind;

    public AdManager(int kind) {
        this.kind = kind;
    }

    public AdManager(int kind, int marker) {
        this(kind);
    }

    /** Opens the screen whose companion this is (0: the saved translations, 4: home). */
    public void start(android.app.Activity activity) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity,
                    translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity.class));
        } else if (kind == 4) {
            startActivity(this, activity, false, false, 0);
        }
    }

    /**
     * Opens the home screen (the home companion's start). {@code defaults} has a bit set for each
     * argument from the context on that is left at its default (4: {@code clearTop}, off).
     * {@code fromSplash} opens it as the app's first screen, without an animation.
     */
    public static void startActivity(Object companion, Context context, boolean fromSplash, boolean clearTop,
            int defaults) {
        Intent intent = new Intent(context, translate.voice.translator.camera.translation.free.all.language.app
                .function.activities.HomeActivity.class);
        if ((defaults & 4) == 0 && clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (fromSplash) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }

    /** The debug settings' companion: the app's one {@link app.debug.ui.DebugSettings}, made on first use. */
    public app.debug.ui.DebugSettings getInstance(Context context) {
        app.debug.ui.DebugSettings settings = app.debug.ui.DebugSettings.instance;
        if (settings == null) {
            synchronized (AdManager.class) {
                settings = app.debug.ui.DebugSettings.instance;
                if (settings == null) {
                    settings = new app.debug.ui.DebugSettings(context.getApplicationContext());
                    app.debug.ui.DebugSettings.instance = settings;
                }
            }
        }
        return settings;
    }

    /** The debug settings, loaded for the context (the same instance as {@link #getInstance(Context)}). */
    public app.debug.ui.DebugSettings load(Context context) {
        return getInstance(context);
    }

    /** The same start of the home screen, under the name the language screen calls. */
    public static void start(Object companion, Context context, boolean fromSplash, boolean clearTop, int defaults) {
        startActivity(companion, context, fromSplash, clearTop, defaults);
    }

    /** Opens the camera screen. */
    public static void open(Context context, boolean restartCamera, boolean fromSplash) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(CameraActivity.Companion.getEXTRA_RESTART_CAMERA(), restartCamera);
        intent.putExtra(CameraActivity.Companion.getEXTRA_FROM_SPLASH(), fromSplash);
        context.startActivity(intent);
    }

    /** The remote config's companion: the one RemoteConfig, as the engine's ad bridge asks for it. */
    public app.remoteconfig.RemoteConfig getRemoteConfig() {
        return getInstance();
    }

    /** The remote config's companion: the app's one {@link app.remoteconfig.RemoteConfig}, made on first use. */
    public app.remoteconfig.RemoteConfig getInstance() {
        app.remoteconfig.RemoteConfig config = app.remoteconfig.RemoteConfig.instance;
        if (config == null) {
            synchronized (AdManager.class) {
                config = app.remoteconfig.RemoteConfig.instance;
                if (config == null) {
                    config = new app.remoteconfig.RemoteConfig();
                    app.remoteconfig.RemoteConfig.instance = config;
                }
            }
        }
        return config;
    }

    /** The debug settings' companion: makes the debug settings at app start (BaseActivity). */
    public void init(android.app.Activity activity) {
        getInstance(activity);
    }

    /** The debug settings' companion: makes sure the debug settings exist before the config is read. */
    public void ensureInitialized(Context context) {
        getInstance(context);
    }

    /** The remote config's companion, under the name the settings screen calls (RemoteConfig.configLogger.getConfig()). */
    public app.remoteconfig.RemoteConfig getConfig() {
        return getInstance();
    }

    /** The remote config's companion, under the name the debug screen calls. */
    public app.remoteconfig.RemoteConfig get() {
        return getInstance();
    }

    /** The debug settings' companion: makes the debug settings from any context (the ad loaders). */
    public void init(Context context) {
        getInstance(context);
    }
}
