/*
 * Loading screen shown while an app-open ad loads. initAppServices and initView both finish at
 * once if AdManager reports the ad ready. Otherwise the activity registers adLoadedListener and
 * starts a LaunchCountdownTimer whose length comes from remote config. Back, stop and destroy all
 * cancel that timer and unregister the listener through the same two calls. initView also runs an
 * integrity check, plays a mirrored progress animation for right-to-left locales, and logs a
 * launch event that differs for new and returning users.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import adloader.AdManager;

import ad.gate.AdGateManager;

import analytics.Analytics;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import base.BaseActivity;

import clipboard.ClipboardTracker;

import com.airbnb.lottie.LottieAnimationView;

import app.remoteconfig.RemoteConfig;

import display.SystemBarsHelper;

import java.nio.charset.Charset;
import java.util.Arrays;

import logging.ErrorLogger;

import navigation.PageRequest;

import app.ui.callbacks.ActivityActionTask;
import app.ui.callbacks.LaunchCountdownTimer;

import security.SignatureGuard;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;


public final class OpenAdLoadingActivity extends BaseActivity {
    public static final PageRequest companion = new PageRequest(10, 0);
    /**
     * Added in initAppServices; removed in onBackPressed, onStop and onDestroy so the ad manager
     * does not keep calling a dead activity.
     */
    public final ActivityActionTask adLoadedListener = new ActivityActionTask(this, 1);
    public Boolean adShown;
    public LaunchCountdownTimer countdownTimer;
    public LottieAnimationView splashProgress;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_ad_loading;
    }

    @Override
    public final void initAppServices() {
        super.initAppServices();
        AdManager adManager = AdGateManager.companion;
        // Finishes right away if the ad is ready; otherwise it waits through the listener.
        if (adManager.getInstance(this).isReady(this)) {
            finish();
        } else {
            adManager.getInstance(this).addListener(this.adLoadedListener);
        }
    }

    @Override
    public final void initView() {

        // Tamper check: a random-length prefix or the whole slice must match the expected bytes
        try {
            // Takes the 31 characters at indices 1241 to 1271 of the signature string; an
            // out-of-range slice throws into the catch and fails the check.
            String strSubstring = SignatureGuard.readSignature(this).substring(1241, 1272);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = strSubstring.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            long jCurrentTimeMillis = System.currentTimeMillis();

            boolean z = jCurrentTimeMillis % 2 == 0;

            if (z) {
                // Same prefix comparison as the full branch, but over bytes 0 through a random
                // limit below half the slice length.
                int limit = SignatureGuard.random.nextInt(bytes.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[i] != bytes2[i]) {
                        result = 16;
                        break;
                    } else {
                        i++;
                    }
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureGuard.fail();
                    throw null;
                }
            } else {
                if (!Arrays.equals(bytes2, bytes)) {
                    SignatureGuard.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureGuard.fail();
            throw null;
        }

        ClipboardTracker.attach(this);
        SystemBarsHelper.apply(this);
        View view = findViewById(R.id.view_splash_progress);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
        this.splashProgress = (LottieAnimationView) view;
        // API 24 and later read the first locale from getLocales(); older versions fall back to
        // configuration.locale.
        int i = Build.VERSION.SDK_INT;
        Configuration configuration = getResources().getConfiguration();
        // A value of 1 is View.LAYOUT_DIRECTION_RTL, so only right-to-left locales switch to
        // another animation asset; left-to-right locales keep the layout's default animation.
        if (TextUtils.getLayoutDirectionFromLocale(i >= 24 ? configuration.getLocales().get(0) : configuration.locale) == 1) {
            LottieAnimationView lottieAnimationView = this.splashProgress;
            if (lottieAnimationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            lottieAnimationView.setAnimation(StringDecoder.decode("", ""));
            LottieAnimationView lottieAnimationView2 = this.splashProgress;
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.playAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
        AdManager adManager = AdGateManager.companion;
        // Checked again because the ad may have become ready after initAppServices registered the
        // listener.
        if (adManager.getInstance(this).isReady(this)) {
            finish();
            return;
        }
        try {
            long timestamp = System.currentTimeMillis();
            long lastTimestamp = ViewUtils.lastTimestamp;
            // Keeps the shared ViewUtils.lastTimestamp strictly increasing: if the clock reads
            // 1000 and the last stamp was 1000, this timer gets 1001.
            if (timestamp > lastTimestamp) {
                ViewUtils.lastTimestamp = timestamp;
            } else {
                timestamp = lastTimestamp + 1;
                ViewUtils.lastTimestamp = timestamp;
            }
            CountDownTimer countDownTimer = this.countdownTimer;
            // Any earlier countdown is cancelled before the field is replaced, so only one can
            // fire.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The remote value is in seconds, so 8 becomes an 8000 ms timeout.
            long timeoutMillis = RemoteConfig.companion.getInstance().getLoadingTimeout() * 1000;
            this.countdownTimer = new LaunchCountdownTimer(timestamp, this, timeoutMillis);
            // A final readiness check just before starting avoids running a countdown for an ad
            // that is already ready.
            if (adManager.getInstance(this).isReady(this)) {
                finish();
            } else {
                CountDownTimer countDownTimer2 = this.countdownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.start();
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(StringDecoder.decode("", ""), th);
        }
        Analytics.INSTANCE.getClass();
        // New users log a single-argument event; returning users log a two-string event with the
        // flag false.
        if (Analytics.isNewUser()) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else {
            Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
        }
    }

    public final void cancelCountdown() {
        // Null-safe and exception-logging, so the three cleanup paths can call it at any lifecycle
        // point.
        try {
            CountDownTimer countDownTimer = this.countdownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Throwable th) {
            ErrorLogger.log(StringDecoder.decode("", ""), th);
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, the activity cleans up, launches an intent whose action
        // and category come from StringDecoder, and finishes.
        super.onBackPressed();
        cancelCountdown();
        AdGateManager.companion.getInstance(this).removeListener(this.adLoadedListener);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addCategory(StringDecoder.decode("", ""));
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        AdGateManager.companion.getInstance(this).removeListener(this.adLoadedListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // When already finishing, cleanup is left to onDestroy; otherwise stopping cancels the
            // countdown, unregisters the listener and finishes, so this screen never resumes after
            // being hidden.
            if (isFinishing()) {
                return;
            }
            cancelCountdown();
            AdGateManager.companion.getInstance(this).removeListener(this.adLoadedListener);
            finish();
        } catch (Exception e) {
            ErrorLogger.log(StringDecoder.decode("", ""), e);
        }
    }
}
