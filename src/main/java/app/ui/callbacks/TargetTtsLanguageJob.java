package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import checks.Checks;
import common.CommonUtils;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import helpers.Helpers;
import logging.SafeRunnerLog;
import results.UnitValue;
import scopes.AppScope;
import scopes.DispatcherMain;
import scopes.Scope;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TargetTtsLanguageJob extends SuspendBlock implements BinaryFunction {
    public final TranslateResultActivity activity;

    public TargetTtsLanguageJob(TranslateResultActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new TargetTtsLanguageJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TargetTtsLanguageJob job = (TargetTtsLanguageJob) create((Scope) scope, (ContinuationHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        TranslateResultActivity activity = this.activity;
        TextToSpeech speech = activity.targetSpeech;
        Integer integer;
        if (speech != null) {
            int setLanguage = speech.setLanguage(Locale.forLanguageTag(activity.getViewModel().getTargetLanguage().code));
            integer = new Integer(setLanguage);
        } else {
            integer = null;
        }
        String message = "TranslateResultActivity targetTextToSpeech changeTargetTTSLan setLanguage result = " + integer;
        Checks.checkNotNullParameter(message, "content");
        Helpers.launch(AppScope.INSTANCE, DispatcherMain.main, 0, new SafeRunnerLog(activity, message, null), 2);
        if (integer != null) {
            integer.intValue();
        }
        return UnitValue.INSTANCE;
    }
}
