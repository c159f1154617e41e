package app.ui.callbacks;

import android.widget.TextView;

import ad.gate.InterstitialAdManager;
import analytics.Analytics;
import analytics.LanguageState;
import common.PageRequest;
import app.translate2.LanguageChangeEvent;
import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TargetLanguageCollector extends lc.f_2 implements qc.p_2 {
    public Object flowValue;
    public final TranslateResultActivity activity;

    public TargetLanguageCollector(TranslateResultActivity translateResultActivity, jc.e_2 continuation) {
        this.activity = translateResultActivity;
        super(2, continuation);
    }

    @Override
    public final jc.e_2 create(Object value, jc.e_2 continuation) {
        TargetLanguageCollector targetLanguageCollector = new TargetLanguageCollector(this.activity, continuation);
        targetLanguageCollector.flowValue = value;
        return targetLanguageCollector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((TargetLanguageCollector) create((LanguageChangeEvent) event, (jc.e_2) continuation)).invokeSuspend(gc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2.i0(result);
        LanguageChangeEvent languageChangeEvent = (LanguageChangeEvent) this.flowValue;
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        String message = "targetLanChangedFlow collectWhenStarted " + languageChangeEvent.changeType + ", newTargetLan: " + languageChangeEvent.language;
        logger.getClass();
        Logger.d(tag, message);
        TranslateResultActivity translateResultActivity = this.activity;
        PageRequest companion = TranslateResultActivity.RC_WRITE_SETTINGS;
        translateResultActivity.applyTargetTypeface();
        int changeType = languageChangeEvent.changeType;
        gc.k_2 unit = gc.k_2.a;
        if (changeType == 5) {
            return unit;
        }
        if (changeType == 1) {
            this.activity.loadSourceLanguage(false);
        }
        int changeType2 = languageChangeEvent.changeType;
        if (changeType2 == 1 || changeType2 == 6) {
            Analytics analytics = Analytics.INSTANCE;
            LanguageState languageState = this.activity.translateMode;
            analytics.getClass();
            u8.f_2.f(languageState, StringDecoder.decode("", ""));
            int ordinal = languageState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Analytics.logFourthModeEvent(StringDecoder.decode("", ""));
                        }
                    } else {
                        Analytics.logThirdModeEvent(StringDecoder.decode("", ""));
                    }
                } else {
                    Analytics.logSecondModeEvent(StringDecoder.decode("", ""));
                }
            } else {
                Analytics.logFirstModeEvent(StringDecoder.decode("", ""));
            }
        }
        TranslateResultActivity translateResultActivity2 = this.activity;
        TextView textView = translateResultActivity2.targetLanguageView;
        if (textView == null) {
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
        textView.setText(v8.a_2.D(languageChangeEvent.language, translateResultActivity2));
        TranslateResultActivity translateResultActivity3 = this.activity;
        b9.b_2.X(zc.w_2.I(translateResultActivity3.getViewModel()), null, 0, new TargetTtsLanguageJob(translateResultActivity3, null), 3);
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
