/*
 * Routes ad lifecycle callbacks to the screen or gate object it was created for. Each of the four
 * AdListener overrides switches on actionId, casts target to the type that id expects, and then
 * updates that object's flags, views or navigation. Ids 0 to 4 map in turn to the home screen, the
 * open-ad loading screen, the language-selection screen, the splash screen and the ad gate. An id
 * with no case in a given callback does nothing there. For ids 2 and 3, load outcomes are also
 * sent through the engine's shared channel sender; when that sender is null the report is skipped.
 */
package app.ui.callbacks;

import android.view.ViewGroup;

import ad.gate.AdGateManager;
import ads.AdListener;
import kotlin.jvm.internal.Intrinsics;
import app.engine.AdEventType;
import app.engine.ChannelSender;
import app.engine.EngineBootstrap;
import logging.Logger;
import prefs.PreferenceStore;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.OpenAdLoadingActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView;
import ui.ViewUtils;

// One listener class for several screens; actionId picks the screen that target belongs to.
public final class ActivityActionTask extends AdListener {
    /**
     * Fixed at construction. If an id is paired with a target of another type, the cast in the
     * matching case throws ClassCastException when that callback fires.
     */
    public final int actionId;
    /**
     * Held as Object because its type depends on actionId; each switch casts it to the type that
     * case expects.
     */
    public final Object target;

    public ActivityActionTask(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // ads.AdListener
    public final void onAdShown() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 2:
                SelectLanActivity selectLanActivity = (SelectLanActivity) target;
                selectLanActivity.shouldShowGuide = true;
                // Sets the in-memory guide flag and also writes true to the preference store under
                // a key, so the value is not kept only in this activity instance.
                PreferenceStore.putBoolean(PreferenceStore.getInstance(selectLanActivity), StringDecoder.decode("", ""), true);
                return;
            // For the gate only a shown flag is recorded; closing, failing or loading has no
            // effect for id 4.
            case 4:
                ((AdGateManager) target).adShown = true;
                return;
            default:
                return;
        }
    }

    @Override // ads.AdListener
    public final void onAdClosed() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            // When the ad closes, the loading screen finishes itself rather than staying on the
            // back stack.
            case 1:
                ((OpenAdLoadingActivity) target).finish();
                return;
            // The splash screen moves on only once the ad is closed, not when it is first shown.
            case 3:
                SplashActivity.goToNextPage((SplashActivity) target);
                return;
            default:
                return;
        }
    }

    @Override // ads.AdListener
    public final void onAdFailed() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            // On failure both the loading view and the ad container are hidden, while the success
            // path hides only the loading view. If either view is uninitialized, this throws
            // UninitializedPropertyAccessException instead of skipping.
            case 0:
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                AdLoadingView adLoadingView = ((HomeActivity) target).adLoadingView;
                if (adLoadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.hide(adLoadingView);
                ViewGroup adContainer = ((HomeActivity) target).adContainer;
                if (adContainer != null) {
                    ViewUtils.hide(adContainer);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            // adShown records the load outcome as a boxed Boolean: FALSE here and TRUE in
            // onAdLoaded.
            case 1:
                ((OpenAdLoadingActivity) target).adShown = Boolean.FALSE;
                return;
            case 2:
                EngineBootstrap.INSTANCE.getClass();
                ChannelSender channelSender = EngineBootstrap.sender;
                // If the engine has no sender, the failure is not reported and nothing else
                // happens for this screen.
                if (channelSender != null) {
                    channelSender.invokeChannel(StringDecoder.decode("", ""), false, AdEventType.SELECT_LAN_LOAD_FAILED);
                    return;
                }
                return;
            case 3:
                ((SplashActivity) target).isAdLoadFinished = true;
                EngineBootstrap.INSTANCE.getClass();
                ChannelSender channelSender2 = EngineBootstrap.sender;
                if (channelSender2 != null) {
                    channelSender2.invokeChannel(StringDecoder.decode("", ""), false, AdEventType.SPLASH_LOAD_FAILED);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // ads.AdListener
    public final void onAdLoaded() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            // Hides only the loading indicator and leaves adContainer as it is, unlike the failure
            // path.
            case 0:
                AdLoadingView adLoadingView = ((HomeActivity) target).adLoadingView;
                if (adLoadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.hide(adLoadingView);
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return;
            case 1:
                ((OpenAdLoadingActivity) target).adShown = Boolean.TRUE;
                return;
            case 2:
                EngineBootstrap.INSTANCE.getClass();
                ChannelSender channelSender = EngineBootstrap.sender;
                // Reports success with true and SELECT_LAN_LOADED; apart from the flag and the
                // event type, this mirrors the failure case.
                if (channelSender != null) {
                    channelSender.invokeChannel(StringDecoder.decode("", ""), true, AdEventType.SELECT_LAN_LOADED);
                    return;
                }
                return;
            case 3:
                ((SplashActivity) target).isAdLoadFinished = true;
                EngineBootstrap.INSTANCE.getClass();
                ChannelSender channelSender2 = EngineBootstrap.sender;
                if (channelSender2 != null) {
                    channelSender2.invokeChannel(StringDecoder.decode("", ""), true, AdEventType.SPLASH_LOADED);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
