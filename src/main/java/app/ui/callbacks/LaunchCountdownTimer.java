/*
 * Drives two launch screens with one CountDownTimer, and which screen it drives depends on the
 * constructor used. Mode 0 polls an ad-loading activity every 50 ms, and it shows the ad or closes
 * the screen once the ad is loaded or a result is recorded in adShown. Mode 1 polls the splash
 * activity every 500 ms with no practical end, and it moves on once the splash reports that its ad
 * load has finished. Every callback logs the time since startTime, using a strictly increasing
 * clock kept in ViewUtils.lastTimestamp, which other code shares.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import logging.Logger;
import app.misc.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import adloader.AdManager;
import base.BaseActivity;
import ad.gate.AdGateManager;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.OpenAdLoadingActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;
import ui.ViewUtils;

/**
 * Launch countdown timer for splash and loading activity.
 */
public final class LaunchCountdownTimer extends CountDownTimer {
    /** 0 for the open ad loading activity, 1 for the splash activity */
    public final int mode;

    /** Time the countdown was started at, used to log the elapsed time */
    public final long startTime;

    /** Activity that receives the countdown callbacks */
    public final BaseActivity target;

    /**
     * Countdown for the open ad loading activity.
     *
     * @param startTime: Time the countdown was started at
     * @param activity: Activity that waits for the open ad
     * @param millisInFuture: Time until the countdown finishes
     **/
    public LaunchCountdownTimer(long startTime, OpenAdLoadingActivity activity, long millisInFuture) {
        // Ticks every 50 ms so a loaded ad is noticed quickly, and onFinish runs after
        // millisInFuture unless the timer is cancelled first.
        super(millisInFuture, 50L);
        // Mode 0 selects the ad-loading branches in onTick and onFinish.
        this.mode = 0;
        this.startTime = startTime;
        this.target = activity;
    }

    /**
     * Countdown for the splash activity, which never finishes by itself.
     *
     * @param startTime: Time the countdown was started at
     * @param activity: Splash activity
     **/
    public LaunchCountdownTimer(long startTime, SplashActivity activity) {
        // A duration of Long.MAX_VALUE means time never ends this timer in practice, so the splash
        // path relies on onTick cancelling the activity's timer and calling checkToNextPage.
        super(Long.MAX_VALUE, 500L);
        // Mode 1 has no case label of its own; it reaches the default branches, as any value other
        // than 0 would.
        this.mode = 1;
        this.startTime = startTime;
        this.target = activity;
    }

    /**
     * Each tick logs the elapsed time and then checks the state of the target activity; the cast
     * in each branch requires target to match the mode set by the constructor.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        int mode = this.mode;
        long startTime = this.startTime;
        BaseActivity target = this.target;
        switch (mode) {
            case 0: {
                Logger logger = Logger.INSTANCE;
                String tag = StringDecoder.decode("", "");
                // Strictly increasing timestamp shared through ViewUtils
                long now = System.currentTimeMillis();
                long last = ViewUtils.lastTimestamp;
                // Never hands out a time at or below the last one: if now and last are both 1000,
                // now becomes 1001, so two ticks in the same millisecond or a clock stepping back
                // still log increasing values.
                if (now > last) {
                    ViewUtils.lastTimestamp = now;
                } else {
                    now = last + 1L;
                    ViewUtils.lastTimestamp = now;
                }
                // Elapsed time since the start, e.g. startTime 1000 and now 1350 log "open 350".
                String message = "---OpenAdLoadingActivity:progress---- open " + (now - startTime) + "";
                logger.getClass();
                Logger.log(tag, message);
                AdManager manager = AdGateManager.companion;
                OpenAdLoadingActivity activity = (OpenAdLoadingActivity) target;
                // adShown has three states. If the ad is not loaded and adShown is null, nothing
                // happens and the next tick checks again. If the ad is not loaded and adShown is
                // FALSE, the screen is closed. A loaded ad or a TRUE value goes to the
                // show-and-close branch.
                if (!manager.getInstance(activity).isAdLoaded(activity) && !Intrinsics.areEqual(activity.adShown, Boolean.TRUE)) {
                    if (Intrinsics.areEqual(activity.adShown, Boolean.FALSE)) {
                        activity.finish();
                        // Cancels the timer stored on the activity so the closed screen is not
                        // handled again by later ticks.
                        CountDownTimer countDownTimer = activity.countdownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                } else {
                    // Skips showing the ad on an activity that is already closing, but the screen
                    // is still finished and the timer cancelled below.
                    if (!activity.isFinishing()) {
                        manager.getInstance(activity).showAd(activity);
                    }
                    activity.finish();
                    CountDownTimer countDownTimer = activity.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                return;
            }
            default: {
                Logger logger2 = Logger.INSTANCE;
                String tag2 = StringDecoder.decode("", "");
                long now = System.currentTimeMillis();
                long last = ViewUtils.lastTimestamp;
                if (now > last) {
                    ViewUtils.lastTimestamp = now;
                } else {
                    now = last + 1L;
                    ViewUtils.lastTimestamp = now;
                }
                String message2 = "---SplashActivity:progress---- open " + (now - startTime) + "";
                logger2.getClass();
                Logger.log(tag2, message2);
                SplashActivity activity2 = (SplashActivity) target;
                // The splash moves on only after it has flagged its ad load as finished; until
                // then each tick only logs.
                if (activity2.isAdLoadFinished) {
                    long now2 = System.currentTimeMillis();
                    long last2 = ViewUtils.lastTimestamp;
                    if (now2 > last2) {
                        ViewUtils.lastTimestamp = now2;
                    } else {
                        now2 = last2 + 1L;
                        ViewUtils.lastTimestamp = now2;
                    }
                    // Requires at least one millisecond since startTime by the increasing clock,
                    // e.g. startTime 1000 and now2 1001 passes.
                    if (now2 - startTime > 0L) {
                        activity2.isAdReady = true;
                        // A failure while cancelling is only logged, so checkToNextPage below
                        // still runs.
                        try {
                            CountDownTimer countDownTimer2 = activity2.countDownTimer;
                            if (countDownTimer2 != null) {
                                countDownTimer2.cancel();
                            }
                        } catch (Throwable th) {
                            AppUtils.logError(StringDecoder.decode("", ""), th);
                        }
                        activity2.checkToNextPage();
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs when the countdown runs out without being cancelled; for the splash this is practically
     * unreachable because of its Long.MAX_VALUE duration.
     */
    @Override
    public final void onFinish() {
        int mode = this.mode;
        long startTime = this.startTime;
        BaseActivity target = this.target;
        switch (mode) {
            case 0: {
                Logger logger = Logger.INSTANCE;
                String tag = StringDecoder.decode("", "");
                long now = System.currentTimeMillis();
                long last = ViewUtils.lastTimestamp;
                if (now > last) {
                    ViewUtils.lastTimestamp = now;
                } else {
                    now = last + 1L;
                    ViewUtils.lastTimestamp = now;
                }
                String message = "--OpenAdLoadingActivity:progress---- open " + (now - startTime) + "ms count down finish";
                logger.getClass();
                Logger.log(tag, message);
                OpenAdLoadingActivity activity = (OpenAdLoadingActivity) target;
                // Closes the screen only while adShown is still null; TRUE and FALSE are left to
                // the handling in onTick.
                if (activity.adShown == null) {
                    activity.finish();
                }
                return;
            }
            default: {
                Logger logger2 = Logger.INSTANCE;
                String tag2 = StringDecoder.decode("", "");
                long now = System.currentTimeMillis();
                long last = ViewUtils.lastTimestamp;
                if (now > last) {
                    ViewUtils.lastTimestamp = now;
                } else {
                    now = last + 1L;
                    ViewUtils.lastTimestamp = now;
                }
                String message2 = "--SplashActivity:progress---- open " + (now - startTime) + "ms count down finish";
                logger2.getClass();
                Logger.log(tag2, message2);
                SplashActivity activity2 = (SplashActivity) target;
                // Sets both flags before checkToNextPage so the splash moves on as if the ad load
                // had completed.
                activity2.isAdReady = true;
                activity2.isAdLoadFinished = true;
                activity2.checkToNextPage();
                return;
            }
        }
    }
}
