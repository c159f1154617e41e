/*
 * Base class for the app's screens. Its onCreate runs a fixed chain of overridable hooks, building
 * the content view from the first view-binding factory that returns non-null, or else from a
 * layout id, and logs lifecycle steps under the subclass's simple name. initAppServices sets up
 * the whole process behind three static flags, so each block runs only the first time any screen
 * reaches it: preferences, an optional background service start, an optional update dialog, Mobile
 * Ads, consent, remote config and the language list. onResume uses needOpenFullAd as a one-shot
 * request to decide whether to show a full-screen ad.
 */
package base;

import ad.gate.AdGateManager;
import ad.gate.FullAdPageListener;
import ad.gate.InterstitialAdManager;

import com.google.android.gms.ads.MobileAds;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.ui.callbacks.MultiplexHandler;

import kotlin.text.Charsets;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import app.ui.handler.CrashGuardActivity;

import app.debug.ui.DebugSettings;

import di.AppComponent;

import app.feedback.ui.FeedbackHelper;

import helpers.InterstitialAdProvider;
import helpers.UpdateDialogHelper;

import app.injection.ApplicationComponent;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import languages.LanguageList;

import launcher.CoroutineLauncher;

import listeners.ConsentUpdateListener;

import logging.Logger;

import ltd.zank.common.core.service.DownloadService;

import app.misc.AppUtils;

import org.json.JSONObject;

import app.remoteconfig.AppPreferences;
import app.remoteconfig.FeatureFlags;
import app.remoteconfig.RemoteConfig;

import strings.StringDecoder;

import app.support.SupportUtils;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity;

import app.translate.TranslateClient;

import unnamed.DispatchRunnable;
import ui.ViewUtils;



/**
 * VB is the screen's view binding type; subclasses override only the hooks they need, since every
 * hook here is empty or returns null or 0.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends CrashGuardActivity {

    /**
     * Static, so it is shared by every screen in the process; it is set at the start of the first
     * setup block so that block does not run a second time.
     */
    public static boolean initDone;
    /**
     * Guards the remote config initialization in initAppServices.
     */
    public static boolean adsInitDone;
    /**
     * Guards the language list load in initAppServices.
     */
    public static boolean secondaryInitDone;
    /**
     * Read only when onResume shows a full-screen ad; it is cleared each time onResume consumes
     * needOpenFullAd, even when no ad is shown.
     */
    public boolean showLoadingDialog;
    /**
     * One-shot request: onResume clears it before deciding, so it affects only the next resume.
     */
    public boolean needOpenFullAd;
    /**
     * Consumed by onResume: when set, that resume shows no ad and the flag is cleared.
     */
    public boolean skipOpenAd;
    /**
     * Gates the logs in onNewIntent, onResume, onPause, onStart and onStop; onDestroy logs without
     * checking it.
     */
    public final boolean logLifecycle = true;
    /**
     * Filled at the end of every initAppServices call, outside the once-only guards, so each
     * screen instance gets it.
     */
    public AppPreferences viewModel;
    // Logs onCreate like the other lifecycle steps.
    public boolean needsStartupCheck = true;
    // Which screen of a merged base this is (the int the subclasses pass).
    public final int screenType;
    // The screen's view binding, when it makes one (inflateBinding/createBinding).
    public VB binding;
    // Set while the screen waits for the answer to a permission request it made.
    public boolean isPermissionPending;

    /**
     * Screens that pass no type get screenType 0.
     */
    public BaseActivity() {
        this(0);
    }

    public BaseActivity(int screenType) {
        super();
        this.screenType = screenType;
    }

    // The screen's hooks, called by onCreate in this order: onPrepareCreate, initAppServices,
    // initServices, parseIntentExtras, the content view (binding or layout id), initData, checkIntegrityAndLoad,
    // initViews, setupViews, restoreRecentFiles.
    public void onPrepareCreate() {
    }

    // A no-argument hook run right after onPrepareCreate (screens run their start checks in it).
    public void onCreate() {
    }

    /**
     * Runs right after initAppServices, so the shared services and viewModel are already set when
     * it is called.
     */
    public void initServices() {
    }

    /**
     * First of three binding factories tried in onCreate; a non-null result becomes binding and
     * the content view.
     */
    public VB inflateBinding() {
        return null;
    }

    /**
     * Tried only when inflateBinding returns null.
     */
    public VB createBinding() {
        return null;
    }

    // A third name for the binding factory, tried when the two above give none.
    public VB createViewBinding() {
        return null;
    }

    // Reads the screen's intent extras, before its content view is made.
    public void parseIntentExtras() {
    }

    // Runs after initData, before the views are set up: the screen's own checks and intent reading.
    public void checkIntegrityAndLoad() {
    }

    /**
     * Used only when all three binding factories return null; 0 means onCreate sets no content
     * view.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Runs after the content view is set, so views and binding are available.
     */
    public void initData() {
    }

    /**
     * Runs after checkIntegrityAndLoad.
     */
    public void initViews() {
    }

    // Older screens name the view setup initView; it runs right after initViews.
    public void initView() {
    }

    /**
     * Runs after initView.
     */
    public void setupViews() {
    }

    /**
     * Last hook in onCreate's chain.
     */
    public void restoreRecentFiles() {
    }

    // Back or close button: a screen may refuse (override without calling super); fromButton is true for its own close button.
    public void onCloseRequested(boolean fromButton) {
        // The default gives the screen no say: it finishes the activity whatever fromButton is.
        finish();
    }

    /**
     * Process-wide setup run from onCreate before the screen's own hooks; the three guarded blocks
     * run in order and only on the first call in the process, and each failure below is caught
     * locally so one failing step does not stop the rest.
     */
    public void initAppServices() {
        boolean versionReset;
        if (!initDone) {
            StringDecoder.decode("", "");
            initDone = true;
            String serverUrl = StringDecoder.decode("", "");
            getApplicationContext();
            Context context = getApplicationContext();
            CoroutineLauncher.debugMode = false;
            String testDeviceId = "";
            // The server URL is stored only when the decoded value is non-empty, so an earlier
            // stored value is otherwise kept.
            if (!serverUrl.equals("")) {
                ViewUtils.getPrefs(context).edit().putString("server_url", serverUrl).apply();
            }
            ViewUtils.getPrefs(context).edit().putInt("request_version", 2).apply();
            // Putting null into a SharedPreferences editor removes the key.
            ViewUtils.getPrefs(context).edit().putString("extends_request_data", null).apply();
            try {
                boolean changed = false;
                // A stored non-zero app_version_code is reset to 0 and marks versionReset, which
                // forces the service start below even if the interval has not passed.
                if (ViewUtils.getPrefs(context).getInt("app_version_code", 0) != 0) {
                    ViewUtils.getPrefs(context).edit().putInt("app_version_code", 0).apply();
                    changed = true;
                }
                versionReset = changed;
            } catch (Throwable th) {
                th.printStackTrace();
                versionReset = false;
            }
            try {
                long currentTimeMillis = System.currentTimeMillis();
                long lastPostTime = ViewUtils.getPrefs(context).getLong("last_post_time", 0);
                // The interval is in days: with the default of 5, the service starts once more
                // than 432,000,000 ms have passed since last_post_time. The long literal keeps the
                // product from overflowing int, which intervals above 24 days would otherwise do.
                if (currentTimeMillis - (lastPostTime + ViewUtils.getPrefs(context).getInt("update_interval", 5) * 86400000L) > 0 || versionReset) {
                    context.startService(new Intent(context, ltd.zank.common.core.service.DownloadService.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is a build-time precondition; when the resource is 0, the exception ends
            // onCreate for this screen.
            if (context.getResources().getInteger(R.integer.build_time) == 0) {
                throw new IllegalArgumentException("Please set build_time in app build.gradle.");
            }
            UpdateDialogHelper updateDialogHelper = new UpdateDialogHelper(22);
            // The update check runs only when the count is 0 or 6. Counts from 1 to 5 are passed
            // on as count+1, so a count of 3 becomes 4. A count of 7 or more is left as it is and
            // skips the check.
            int laterCount = ViewUtils.getPrefs(this).getInt("update_later_count", 0);
            updateCheck:
            if (laterCount != 0 && laterCount != 6) {
                if (laterCount < 7) {
                    ViewUtils.setLaterCount(this, laterCount + 1);
                }
            } else {
                String updateInfoJson = ViewUtils.getPrefs(this).getString("updateinfoCode", "");
                // With no stored update info, no dialog is considered.
                if (updateInfoJson != null && !updateInfoJson.equals("")) {
                    try {
                        JSONObject updateInfo = new JSONObject(updateInfoJson);
                        // Only below API 30 does the code check whether the named package is
                        // installed; when it is, the labeled break skips the dialog. On newer
                        // versions this check is skipped.
                        if (Build.VERSION.SDK_INT < 30) {
                            String packageName = updateInfo.getString("package");
                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = getPackageManager().getPackageInfo(packageName, 8192);
                            } catch (Throwable ignored) {
                            }
                            if (packageInfo == null) {
                                Log.e("AppUtils", "" + packageName);
                            }
                            if (packageInfo != null) {
                                // the package named in the update info is already installed
                                break updateCheck;
                            }
                        }
                        int updateType = updateInfo.getInt("type");
                        // The dialog is shown only for types 1 or 3 and a newer update_ver. For
                        // example, with a stored update_version of 4, update_ver 5 shows it and
                        // update_ver 4 does not.
                        if ((updateType == 1 || updateType == 3) && updateInfo.getInt("update_ver") > ViewUtils.getPrefs(this).getInt("update_version", 0)) {
                            String marketUrl = updateInfo.optString("url_market");
                            String info = updateInfo.optString("info");
                            updateDialogHelper.show(this, marketUrl, updateInfo.optString("title"), info, updateInfo.getInt("update_ver"), false);
                        }
                    } catch (Throwable th) {
                        // Malformed or incomplete update JSON is recorded rather than thrown, so
                        // setup continues.
                        MultiplexHandler.getInstance().recordException(th);
                    }
                }
            }
            Context adsContext = getApplicationContext();
            Intrinsics.checkNotNull(adsContext, StringDecoder.decode("", ""));
            try {
                if (CoroutineLauncher.debugMode) {
                    AppUtils.setTestDeviceFromAndroidId(adsContext);
                }
                // A failing Mobile Ads initialization is printed, not thrown.
                MobileAds.initialize(adsContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugSettings.companion.init(this);
            StringDecoder.decode("", "");
            // Consent debug settings use the EEA debug geography and a test device id derived from
            // the device's Android ID.
            ConsentDebugSettings.Builder testDevicesState = new ConsentDebugSettings.Builder(getApplicationContext());
            testDevicesState.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
            try {
                String androidId = Settings.Secure.getString(getContentResolver(), StringDecoder.decode("", ""));
                Intrinsics.checkNotNull(androidId, StringDecoder.decode("", ""));
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                byte[] bytes = androidId.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNull(bytes, StringDecoder.decode("", ""));
                messageDigest.update(bytes);
                byte[] digest = messageDigest.digest();
                StringBuffer stringBuffer = new StringBuffer();
                // Each digest byte becomes two hex digits. The 0xff mask stops negative bytes from
                // sign-extending, so -1 gives "ff", and the padding turns 10's "a" into "0a".
                for (byte b : digest) {
                    String hexString = Integer.toHexString(b & 0xff);
                    while (hexString.length() < 2) {
                        hexString = "0" + hexString;
                    }
                    stringBuffer.append(hexString);
                }
                String hexDigest = stringBuffer.toString();
                Intrinsics.checkNotNull(hexDigest, StringDecoder.decode("", ""));
                // Locale.ROOT keeps the upper-casing independent of the device's locale.
                String upperCase = hexDigest.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNull(upperCase, StringDecoder.decode("", ""));
                testDeviceId = upperCase;
            } catch (Exception e) {
                e.printStackTrace();
            }
            testDevicesState.addTestDeviceHashedId(testDeviceId);
            testDevicesState.build();
            SupportUtils.appContext = getApplicationContext();
            TranslateClient translateClient = TranslateClient.getInstance();
            FeedbackHelper syncLock = SupportUtils.syncLock;
            Context applicationContext = getApplicationContext();
            // The TranslateClient singleton holds syncLock as secondary and, once fetched below,
            // the consent information object as primary.
            translateClient.secondary = syncLock;
            try {
                MultiplexHandler.getInstance().logMessage("ConsentManager init...");
                ConsentRequestParameters.Builder options = new ConsentRequestParameters.Builder();
                options.setTagForUnderAgeOfConsent(false);
                zzl zzb = zzc.zza(applicationContext).zzb();
                translateClient.primary = zzb;
                // The same kind of listener is passed for both the success and the failure
                // callbacks of the consent information update.
                zzb.requestConsentInfoUpdate(this, options.build(), new ConsentUpdateListener(translateClient, applicationContext, syncLock), new ConsentUpdateListener(translateClient, applicationContext, syncLock));
            } catch (Throwable th) {
                // On any failure the error is recorded and FeedbackHelper state is reset.
                MultiplexHandler.getInstance().recordException(th);
                th.getMessage();
                FeedbackHelper.resetState();
            }
        }
        if (!adsInitDone) {
            adsInitDone = true;
            RemoteConfig remoteConfig = RemoteConfig.configLogger.getInstance();
            Context remoteConfigContext = getApplicationContext();
            Intrinsics.checkNotNull(remoteConfigContext, StringDecoder.decode("", ""));
            remoteConfig.initRemoteConfig(remoteConfigContext);
        }
        if (!secondaryInitDone) {
            secondaryInitDone = true;
            LanguageList.instance.get().load();
        }
        // Not guarded, so this runs on every call, after the once-only blocks.
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNull(appContext, StringDecoder.decode("", ""));
        viewModel = (AppPreferences) ((ApplicationComponent) ((AppComponent) EntryPointAccessors.fromApplication(appContext, AppComponent.class))).appPreferences.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the inherited valid flag is set do the hooks run, and they run in the order
        // listed above; the onCreate log below does not depend on it.
        if (valid) {
            onPrepareCreate();
            onCreate();
            initAppServices();
            initServices();
            parseIntentExtras();
            // The first non-null factory wins, and binding is assigned only in that case.
            VB viewBinding = inflateBinding();
            if (viewBinding == null) {
                viewBinding = createBinding();
            }
            if (viewBinding == null) {
                viewBinding = createViewBinding();
            }
            if (viewBinding != null) {
                binding = viewBinding;
                setContentView(viewBinding.getRoot());
            } else if (getLayoutId() != 0) {
                setContentView(getLayoutId());
            }
            initData();
            checkIntegrityAndLoad();
            initViews();
            initView();
            setupViews();
            restoreRecentFiles();
        }
        // Setting needsStartupCheck to false suppresses only this log.
        if (!needsStartupCheck) {
            return;
        }
        String message = getClass().getSimpleName() + " onCreate";
        Logger.log(message);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (logLifecycle) {
            String message = getClass().getSimpleName() + " onNewIntent";
            Logger.log(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logged whether or not logLifecycle is set.
        String message = getClass().getSimpleName() + " onDestroy";
        Logger.log(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = StringDecoder.decode("", "");
        String message = getClass().getSimpleName() + " needOpenFullAd: " + this.needOpenFullAd;
        Logger.log(tag, message);
        // Decision order: a pending share result first, then skipOpenAd, then whether the
        // provider's ad can show. Each earlier case consumes its own flag and shows nothing.
        if (this.needOpenFullAd) {
            this.needOpenFullAd = false;
            if (FullAdPageListener.fromShareResult) {
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FullAdPageListener.fromShareResult = false;
            } else if (this.skipOpenAd) {
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                this.skipOpenAd = false;
            } else {
                InterstitialAdProvider adProvider = InterstitialAdManager.provider;
                if (adProvider.getAd(this).canShow(this)) {
                    // The gate's isShowFullAd is set true when an ad will be shown here and false
                    // when it cannot show.
                    AdGateManager.companion.getInstance(this).isShowFullAd = true;
                    Logger.log(StringDecoder.decode("", ""), "set ignore this open ad in " + getLocalClassName());
                    // When the loading dialog is wanted, a non-cancelable dialog is shown and the
                    // dialog and screen are handed to a runnable posted 800 ms later on the main
                    // looper, instead of calling showAd directly.
                    if (this.showLoadingDialog) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        Object systemService = getSystemService(StringDecoder.decode("", ""));
                        Intrinsics.checkNotNull(systemService, StringDecoder.decode("", ""));
                        builder.setView(((LayoutInflater) systemService).inflate(R.layout.dialog_loading_openad, null));
                        builder.setCancelable(false);
                        Dialog dialog = builder.create();
                        dialog.show();
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(18, dialog, this), 800);
                    } else {
                        adProvider.getAd(this).showAd(this);
                    }
                } else {
                    Logger.log(StringDecoder.decode("", ""), "set ignore this open ad false in " + getLocalClassName());
                    AdGateManager.companion.getInstance(this).isShowFullAd = false;
                }
            }
            this.showLoadingDialog = false;
        }
        // Cleared on every resume, so a share result affects only the resume that follows it.
        FullAdPageListener.fromShareResult = false;
        if (logLifecycle) {
            Logger.log(getClass().getSimpleName() + " onResume");
        }
        // Any resumed screen other than PermissionHintActivity turns the global banner flag off.
        if (FeatureFlags.bannerEnabled && !(this instanceof PermissionHintActivity)) {
            FeatureFlags.bannerEnabled = false;
        }
    }

    @Override
    public void onPause() {
        // Logged after the superclass pause so the log reflects a completed step.
        super.onPause();
        if (logLifecycle) {
            String message = getClass().getSimpleName() + " onPause";
            Logger.log(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (logLifecycle) {
            String message = getClass().getSimpleName() + " onStart";
            Logger.log(message);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (logLifecycle) {
            String message = getClass().getSimpleName() + " onStop";
            Logger.log(message);
        }
    }
}
