/*
 * Runs the launch screen: it binds the splash views, starts an ad load and a countdown timer, and
 * moves on once several conditions hold. Ad loading, the countdown and focus changes all call
 * checkToNextPage, which goes ahead only when the activity is in the foreground, focused, and the
 * ad load is finished and ready. It then posts message 14724 to delayHandler after a per-device
 * delay. On API 30–31 for five manufacturer names, pause and focus loss cancel that message and
 * focus gain re-checks. The timestamp counter ViewUtils.lastTimestamp is shared, and this activity
 * registers itself as FileChannelProvider.fileApi between initAppServices and onDestroy.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.j0_2;

import app.ui.callbacks.ActivityActionTask;
import app.ui.callbacks.HiltActivityBase;
import app.ui.callbacks.LaunchCountdownTimer;
import app.ui.callbacks.SplashAnimationCoroutine;
import app.ui.callbacks.SplashDelayCoroutine;
import app.ui.callbacks.SplashDelayCoroutine2;

import app.misc.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import handlers.DelayMessageHandler;

import app.engine.FileChannelApi;
import app.engine.FileChannelProvider;

import java.util.Locale;

import app.remoteconfig.AppPreferences;
import app.remoteconfig.RemoteConfig;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import ads.AdManager;

import analytics.Analytics;

import logging.Logger;

import screen.ScreenHelper;



import ad.gate.ReuseAdManager;
import ui.ViewUtils;

/**
 * Registered with the shared ad manager in initViews, and handed to the countdown timer and
 * coroutines as their owner, so those can drive checkToNextPage.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends HiltActivityBase implements FileChannelApi {

    public AppCompatImageView logoView;
    public AppCompatImageView logoBgView;
    public AppCompatImageView helloView;
    public AppCompatImageView titleView;
    public LottieAnimationView progressView;

    public LaunchCountdownTimer countDownTimer;
    /**
     * Written by onWindowFocusChanged and cleared by onPause on API 30–31 devices; checkToNextPage
     * does nothing while this is false.
     */
    public boolean activityHasFocus;
    /**
     * Both ad flags must be true before checkToNextPage posts the navigation message; this class
     * never sets them itself, only reads them.
     */
    public boolean isAdLoadFinished;
    public boolean isAdReady;
    /**
     * Set as soon as checkToNextPage is reached, even if a gate then stops it, so that onResume
     * knows to retry; initViews resets it to false before starting the timer.
     */
    public boolean pendingNextPage;
    /**
     * Taken from the strictly increasing counter in onResume; checkToNextPage subtracts it to
     * learn how long the screen has already been visible.
     */
    public long resumeTime;

    /**
     * Runs on the main looper, so the delayed message 14724 posted by checkToNextPage is handled
     * on the UI thread; onPause and onWindowFocusChanged remove it by that same code.
     */
    public final DelayMessageHandler delayHandler;
    public final ActivityActionTask adLoadListener;

    public static final int FLAG_NONE = 0;

    public SplashActivity() {
        super(7);
        // Using the main looper keeps the handler valid even though the constructor may not run on
        // a thread that has its own looper.
        android.os.Looper mainLooper = android.os.Looper.getMainLooper();
        this.delayHandler = new DelayMessageHandler(this, mainLooper);
        this.adLoadListener = new ActivityActionTask(this, 3);
    }

    /**
     * Navigate to next page: Home screen if already selected language, otherwise language selection screen.
     */
    public static final void goToNextPage(SplashActivity activity) {
        // Check whether language was selected before
        AppPreferences appPrefs = activity.appPreferences;
        boolean languageSelected = false;
        if (appPrefs != null) {
            // Cached flag, read from the preferences on first use
            Boolean debugFlag = appPrefs.resumeEnabledCache;
            // A null cache means the preference has not been read yet, so it is read once and kept
            // on the preferences object for later calls.
            if (debugFlag == null) {
                String KEY_DEBUG_LOG = AppPreferences.debugKey;
                boolean flag = appPrefs.prefs.getBoolean(KEY_DEBUG_LOG, false);
                appPrefs.resumeEnabledCache = flag;
            }
            // If the preferences object is missing, the flag stays false and the else branch is
            // taken.
            languageSelected = Intrinsics.areEqual(appPrefs.resumeEnabledCache, Boolean.TRUE);
        }
        if (languageSelected) {
            // If language has been selected, go directly to Home screen
            AdManager.startActivity(HomeActivity.companion, activity, true, false, 12);
        } else {
            SelectLanActivity.companion.start(activity);
        }
        // Closing the splash means that pressing back on the next screen does not return here.
        activity.finish();
    }

    /**
     * Called from focus gain and from other callers such as the timer and ad callbacks. Each
     * return below leaves pendingNextPage true, so a later onResume can try again.
     */
    public final void checkToNextPage() {
        pendingNextPage = true;
        String logTag = StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append("needToNextPage: isForeground=").append(isForeground)
                .append(", activityHasFocus=").append(activityHasFocus)
                .append(", isAdLoadFinished=").append(isAdLoadFinished);
        Logger.log(logTag, sb.toString());

        if (!isForeground) {
            return;
        }
        if (!activityHasFocus) {
            return;
        }
        if (!isAdLoadFinished) {
            return;
        }
        if (!isAdReady) {
            return;
        }

        // Compute real delay so that next page logic only runs after a minimum delay
        long currentTime = System.currentTimeMillis();
        // ViewUtils.lastTimestamp is shared: each read bumps it so no two callers get the same
        // value. For example, a last value of 1000 and a clock of 1000 give 1001.
        long lastTs = ViewUtils.lastTimestamp;
        long now;
        // Strictly increasing timestamp
        if (currentTime > lastTs) {
            ViewUtils.lastTimestamp = currentTime;
            now = currentTime;
        } else {
            currentTime = lastTs + 1;
            ViewUtils.lastTimestamp = currentTime;
            now = currentTime;
        }
        // Time passed since the latest onResume, measured on the same counter.
        long alreadyWait = now - resumeTime;
        int needTime;
        // Only API 30–31 devices from the listed manufacturers get a minimum display time; one
        // manufacturer gets 2500 ms and the rest of that list get 1000 ms.
        if (isSpecialDevice()) {
            String manufacturer = android.os.Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, StringDecoder.decode("",
                    ""));
            String lower = manufacturer.toLowerCase(java.util.Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, StringDecoder.decode("",
                    ""));
            if (Intrinsics.areEqual(lower, StringDecoder.decode("", ""))) {
                needTime = 2500;
            } else {
                needTime = 1000;
            }
        } else {
            needTime = 0;
        }
        Logger.log(StringDecoder.decode("", ""),
                "needToNextPage: need delayTime " + needTime + "ms but already wait " + alreadyWait);
        // For example, a need of 2500 after 800 ms of waiting leaves 1700 ms. After 3000 ms of
        // waiting the result is −500, which the next line clamps to 0, so the message is sent at
        // once.
        long delayTime = needTime - alreadyWait;
        if (delayTime < 0) {
            delayTime = 0;
        }
        Logger.log(StringDecoder.decode("",
                ""), "needToNextPage: real delayTime=" + delayTime);
        int what = 14724;
        // The handler does the navigation when this message arrives; removing message 14724
        // elsewhere cancels a pending move.
        delayHandler.sendEmptyMessageDelayed(what, delayTime);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initAppServices() {
        super.initAppServices();
        FileChannelApi.Companion.getClass();
        StringDecoder.decode("", "");
        // Registers this activity as the shared file API; onDestroy sets it back to null.
        FileChannelProvider.fileApi = this;
    }

    @Override
    public final void initViews() {
        ScreenHelper.setUp(this);

        View splashImage = findViewById(R.id.iv_splash_logo);
        Intrinsics.checkNotNullExpressionValue(splashImage, StringDecoder.decode("", ""));
        logoView = (AppCompatImageView) splashImage;

        View splashBgImage = findViewById(R.id.ic_splash_logo_bg);
        Intrinsics.checkNotNullExpressionValue(splashBgImage, StringDecoder.decode("",
                ""));
        logoBgView = (AppCompatImageView) splashBgImage;

        View hiImage = findViewById(R.id.iv_splash_hi);
        Intrinsics.checkNotNullExpressionValue(hiImage, StringDecoder.decode("", ""));
        helloView = (AppCompatImageView) hiImage;

        View titleImage = findViewById(R.id.iv_splash_title);
        Intrinsics.checkNotNullExpressionValue(titleImage, StringDecoder.decode("",
                ""));
        titleView = (AppCompatImageView) titleImage;

        View descView = findViewById(R.id.tv_splash_desc);
        Intrinsics.checkNotNullExpressionValue(descView, StringDecoder.decode("",
                ""));
        AppCompatTextView descTextView = (AppCompatTextView) descView;

        View progressLottie = findViewById(R.id.view_splash_progress);
        Intrinsics.checkNotNullExpressionValue(progressLottie, StringDecoder.decode("",
                ""));
        progressView = (LottieAnimationView) progressLottie;

        // Determine if current locale is Right-to-Left
        int version = android.os.Build.VERSION.SDK_INT;
        android.content.res.Configuration config = getResources().getConfiguration();
        Locale currentLocale;
        // Configuration.getLocales exists from API 24; older versions only have the single locale
        // field.
        if (version >= 24) {
            currentLocale = config.getLocales().get(0);
        } else {
            currentLocale = config.locale;
        }
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(currentLocale);
        boolean result = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        boolean isRtlLanguage;
        if (result) {
            isRtlLanguage = true;
        } else {
            isRtlLanguage = false;
        }

        // If RTL language, use a different progress animation
        if (isRtlLanguage) {
            // progressView was assigned just above, so these null checks only guard the Kotlin
            // lateinit contract.
            LottieAnimationView animView = progressView;
            if (animView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("",
                        ""));
                throw null;
            }
            String animResName = StringDecoder.decode("",
                    "");
            // Replaces the layout's default progress animation with a right-to-left variant and
            // restarts it.
            animView.setAnimation(animResName);
            LottieAnimationView playView = progressView;
            if (playView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("",
                        ""));
                throw null;
            }
            playView.playAnimation();
        }

        // The listener is added before the load starts, so a result that arrives straight away is
        // not missed.
        ReuseAdManager.lock.getManager(this).addCallback(adLoadListener);
        ReuseAdManager.lock.getManager(this).loadWithActivity(this);

        try {
            // Reset here so that a retry in onResume only happens after checkToNextPage has really
            // been reached in this run.
            pendingNextPage = false;
            long currentTime = System.currentTimeMillis();
            long lastTs = ViewUtils.lastTimestamp;
            long now;
            if (currentTime > lastTs) {
                ViewUtils.lastTimestamp = currentTime;
                now = currentTime;
            } else {
                currentTime = lastTs + 1;
                ViewUtils.lastTimestamp = currentTime;
                now = currentTime;
            }

            // Cancels any timer left from an earlier call before it is replaced, so only one
            // countdown runs at a time.
            LaunchCountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

            // The timer gets the strictly increasing start time and this activity.
            LaunchCountdownTimer newTimer = new LaunchCountdownTimer(now, this);
            countDownTimer = newTimer;

            newTimer.start();
        } catch (java.lang.Throwable throwable) {
            String logTag = StringDecoder.decode("",
                    "");
            AppUtils.logError(logTag, throwable);
        }
        Analytics.INSTANCE.getClass();
        // New users and returning users log different analytics events.
        if (Analytics.isNewUser()) {
            String screenName = StringDecoder.decode("",
                    "");
            Analytics.logEvent(screenName);
        } else {
            String eventValue = StringDecoder.decode("", "");
            String eventName = StringDecoder.decode("",
                    "");

            Analytics.logEvent(eventName, eventValue, false);
        }
        // The splash animation coroutine is tied to the activity lifecycle scope, so it stops when
        // the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(AppUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashAnimationCoroutine(this, null));
        // The back press handler is bound to this activity's lifecycle, so it is removed
        // automatically on destroy.
        getOnBackPressedDispatcher().addCallback(this, new j0_2(this, 3));
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteConfig remoteConfig = RemoteConfig.companion.getInstance();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode("",
                ""));
        // Starts the remote config load with the application context, so the load does not hold a
        // reference to the activity.
        remoteConfig.loadRemoteConfig(applicationContext);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Stops the countdown so its callbacks cannot reach a destroyed activity; failures are
            // only logged.
            LaunchCountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        } catch (java.lang.Throwable throwable) {
            String logTag = StringDecoder.decode("",
                    "");
            AppUtils.logError(logTag, throwable);
        }
        FileChannelApi.Companion.getClass();
        // Clears the reference set in initAppServices.
        FileChannelProvider.fileApi = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On the listed devices, leaving the screen drops focus and any pending navigation
        // message; checkToNextPage will post it again once focus returns.
        if (isSpecialDevice()) {
            activityHasFocus = false;
            delayHandler.removeMessages(14724);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same strictly increasing counter as checkToNextPage, so the difference taken
        // there stays consistent.
        long currentTimeMs = System.currentTimeMillis();
        long lastTs = ViewUtils.lastTimestamp;
        if (currentTimeMs > lastTs) {
            ViewUtils.lastTimestamp = currentTimeMs;
        } else {
            currentTimeMs = lastTs + 1;
            ViewUtils.lastTimestamp = currentTimeMs;
        }
        resumeTime = currentTimeMs;

        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "");
        Logger.log(tag, message);

        // Only retries when an earlier checkToNextPage was reached but did not finish navigating.
        if (pendingNextPage) {
            kotlinx.coroutines.BuildersKt.launch(AppUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashDelayCoroutine(this, null));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        String logPrefix = "onWindowFocusChanged: hasFocus=" + hasFocus;
        Logger.log(logPrefix);
        // On the listed devices, each focus change first cancels pending navigation, then focus
        // gain runs the full gated check with its minimum delay.
        if (isSpecialDevice()) {
            delayHandler.removeMessages(14724);
            super.onWindowFocusChanged(hasFocus);
            activityHasFocus = hasFocus;
            if (hasFocus) {
                checkToNextPage();
            }
        } else {
            // On other devices, navigation goes through a separate coroutine as soon as focus
            // returns after the ad load has finished, without the checks on isForeground and
            // isAdReady.
            activityHasFocus = hasFocus;
            if (hasFocus && isAdLoadFinished) {
                Logger.log(StringDecoder.decode("",
                                ""),
                        StringDecoder.decode("", ""));
                kotlinx.coroutines.BuildersKt.launch(AppUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashDelayCoroutine2(this, null));
            }
        }
    }

    public static boolean isSpecialDevice() {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        boolean result = false;
        // Only API levels 30 and 31, for certain manufacturers
        if (sdkInt >= 30 && sdkInt < 32) {
            String manufacturer = android.os.Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, StringDecoder.decode("",
                    ""));
            String manuLower = manufacturer.toLowerCase(java.util.Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(manuLower, StringDecoder.decode("",
                    ""));

            if (!Intrinsics.areEqual(manuLower, StringDecoder.decode("", ""))) {
                StringDecoder.decode("",
                        "");
                manuLower = manufacturer.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(manuLower, StringDecoder.decode("",
                        ""));
                if (!Intrinsics.areEqual(manuLower, StringDecoder.decode("", ""))) {
                    StringDecoder.decode("",
                            "");
                    manuLower = manufacturer.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(manuLower, StringDecoder.decode("",
                            ""));
                    if (!Intrinsics.areEqual(manuLower, StringDecoder.decode("", ""))) {
                        StringDecoder.decode("",
                                "");
                        manuLower = manufacturer.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(manuLower, StringDecoder.decode("",
                                ""));
                        if (!Intrinsics.areEqual(manuLower, StringDecoder.decode("", ""))) {
                            StringDecoder.decode("",
                                    "");
                            manuLower = manufacturer.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(manuLower,
                                    StringDecoder.decode("",
                                            ""));
                            if (!Intrinsics.areEqual(manuLower, StringDecoder.decode("", ""))) {
                                result = false;
                            } else {
                                result = true;
                            }
                        } else {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }
}
