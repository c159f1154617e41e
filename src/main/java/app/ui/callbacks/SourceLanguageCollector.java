/*
 * Reacts to each source-language change event on the translation result screen. Every emitted
 * event gets a fresh instance from create and is handled once in invokeSuspend, which never
 * suspends, so the whole reaction runs synchronously. The event's changeType decides what happens.
 * Type 5 is only logged. Types 1 and 2 reload the target language, and types 1 and 6 log analytics
 * by translate mode. Every type other than 5 updates the shown source name and starts a job that
 * switches the speech language. Types other than 0, 4, 5 and 6 also release speech, may show an
 * interstitial ad and re-translate the source text.
 */
package app.ui.callbacks;

import ad.gate.InterstitialAdManager;
import analytics.Analytics;
import analytics.LanguageState;
import app.remoteconfig.RemoteConfig;
import navigation.PageRequest;
import app.translate2.LanguageChangeEvent;
import app.session.Language;
import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class SourceLanguageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the event passed to create. invokeSuspend reads it back as a LanguageChangeEvent.
     */
    public Object flowValue;
    public final TranslateResultActivity activity;

    /** The collector the result screen starts on its language flow; each value gets its own copy through create. */
    public SourceLanguageCollector(TranslateResultActivity translateResultActivity) {
        this(translateResultActivity, null);
    }

    public SourceLanguageCollector(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SourceLanguageCollector sourceLanguageCollector = new SourceLanguageCollector(this.activity, continuation);
        sourceLanguageCollector.flowValue = value;
        return sourceLanguageCollector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // invoke passes Unit as the result, so throwOnFailure in invokeSuspend never throws on
        // this path.
        return ((SourceLanguageCollector) create((LanguageChangeEvent) event, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LanguageChangeEvent languageChangeEvent = (LanguageChangeEvent) this.flowValue;
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        String message = "sourceLanChangedFlow collectWhenStarted " + languageChangeEvent.changeType + ", newSourceLan: " + languageChangeEvent.language;
        logger.getClass();
        Logger.log(tag, message);
        int changeType = languageChangeEvent.changeType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Type 5 is logged but gets no name update, speech job or re-translation.
        if (changeType == 5) {
            return unit;
        }
        // Types 1 and 2 reload the target language, passing false, before the source name is
        // shown.
        if (changeType == 1 || changeType == 2) {
            PageRequest activityCompanion = TranslateResultActivity.RC_WRITE_SETTINGS;
            this.activity.loadTargetLanguage(false);
        }
        int changeType2 = languageChangeEvent.changeType;
        // Types 1 and 6 log one event chosen by the ordinal of the current translate mode.
        // Ordinals above 3 log nothing.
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
        TranslateResultActivity translateResultActivity = this.activity;
        Language language = languageChangeEvent.language;
        PageRequest companion = TranslateResultActivity.RC_WRITE_SETTINGS;
        translateResultActivity.setSourceLanguageName(language);
        TranslateResultActivity translateResultActivity2 = this.activity;
        String str = languageChangeEvent.language.code;
        // The speech-language job runs in the view model's scope, so it is cancelled when the view
        // model is cleared rather than when this collector ends.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(translateResultActivity2.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TtsLanguageChangeJob(translateResultActivity2, str, null));
        int changeType3 = languageChangeEvent.changeType;
        // Types 0, 4 and 6 stop after the name and speech updates. For example, type 2 reloads the
        // target, skips analytics and then re-translates, while type 6 logs analytics but does not
        // re-translate.
        if (changeType3 != 0 && changeType3 != 4 && changeType3 != 6) {
            this.activity.releaseSpeech(false);
            // The interstitial is offered only when remote config enables ads and a manager
            // instance exists. Translation goes ahead either way.
            if (RemoteConfig.Companion.getInstance().isAdEnabled()) {
                PageRequest adCompanion = InterstitialAdManager.Companion;
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                if (interstitialAdManager != null) {
                    interstitialAdManager.showAdIfAllowed(this.activity);
                }
            }
            this.activity.logLanguageEvent();
            TranslateResultActivity translateResultActivity3 = this.activity;
            translateResultActivity3.translateSourceText(translateResultActivity3);
        }
        return unit;
    }
}
