/*
 * Reacts to each target-language change event on the translation result screen. Every event gets a
 * new instance from create and is handled without suspending. After logging, the target typeface
 * is applied for every event, even type 5, which then stops. Other types may reload the source
 * language and log analytics, then show the language's display name and start a job for the target
 * speech language. Unless the type is 4, it also releases speech, offers an interstitial ad and
 * re-translates the source text.
 */
package app.ui.callbacks;

import android.widget.TextView;

import ad.gate.InterstitialAdManager;
import analytics.Analytics;
import analytics.LanguageState;
import navigation.PageRequest;
import app.translate2.LanguageChangeEvent;
import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TargetLanguageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the event passed to create. invokeSuspend reads it back as a LanguageChangeEvent.
     */
    public Object flowValue;
    public final TranslateResultActivity activity;

    /** The collector the result screen starts on its language flow; each value gets its own copy through create. */
    public TargetLanguageCollector(TranslateResultActivity translateResultActivity) {
        this(translateResultActivity, null);
    }

    public TargetLanguageCollector(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TargetLanguageCollector targetLanguageCollector = new TargetLanguageCollector(this.activity, continuation);
        targetLanguageCollector.flowValue = value;
        return targetLanguageCollector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((TargetLanguageCollector) create((LanguageChangeEvent) event, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LanguageChangeEvent languageChangeEvent = (LanguageChangeEvent) this.flowValue;
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        String message = "targetLanChangedFlow collectWhenStarted " + languageChangeEvent.changeType + ", newTargetLan: " + languageChangeEvent.language;
        logger.getClass();
        Logger.log(tag, message);
        TranslateResultActivity translateResultActivity = this.activity;
        PageRequest companion = TranslateResultActivity.RC_WRITE_SETTINGS;
        // Runs before the type-5 return, so it is the only screen update that type gets.
        translateResultActivity.applyTargetTypeface();
        int changeType = languageChangeEvent.changeType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (changeType == 5) {
            return unit;
        }
        // Only type 1 reloads the source language here, passing false.
        if (changeType == 1) {
            this.activity.loadSourceLanguage(false);
        }
        int changeType2 = languageChangeEvent.changeType;
        // Types 1 and 6 log one event chosen by the translate mode's ordinal. Ordinals above 3 log
        // nothing.
        if (changeType2 == 1 || changeType2 == 6) {
            Analytics analytics = Analytics.INSTANCE;
            LanguageState languageState = this.activity.translateMode;
            analytics.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageState, StringDecoder.decode("", ""));
            int ordinal = languageState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                        }
                    } else {
                        Analytics.logEvent(StringDecoder.decode("", ""));
                    }
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
            } else {
                Analytics.logEvent(StringDecoder.decode("", ""));
            }
        }
        TranslateResultActivity translateResultActivity2 = this.activity;
        TextView textView = translateResultActivity2.targetLanguageView;
        // The target label must be bound before events arrive. If it is not, this throws after the
        // typeface and analytics work has already run.
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        textView.setText(util.CoroutineUtils.getDisplayName(languageChangeEvent.language, translateResultActivity2));
        TranslateResultActivity translateResultActivity3 = this.activity;
        // The job receives only the activity and no language code, and it is cancelled with the
        // view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(translateResultActivity3.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TargetTtsLanguageJob(translateResultActivity3, null));
        // Only type 4 skips re-translation here, so types 0 and 6 re-translate on a target change.
        // The ad is offered whenever a manager instance exists, with no remote-config check in
        // this path.
        if (languageChangeEvent.changeType != 4) {
            this.activity.releaseSpeech(false);
            PageRequest adCompanion = InterstitialAdManager.Companion;
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
            if (interstitialAdManager != null) {
                interstitialAdManager.showAdIfAllowed(this.activity);
            }
            this.activity.logLanguageEvent();
            TranslateResultActivity translateResultActivity4 = this.activity;
            translateResultActivity4.translateSourceText(translateResultActivity4);
        }
        return unit;
    }
}
