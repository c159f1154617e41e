/*
 * Reacts to each LanguageChangeEvent on the text translation screen. For most change types it
 * first calls handleSubmit; it then always refreshes the input controls and launches translation
 * of the source text. The body never suspends, so invoke runs it at once and returns Unit.
 */
package app.ui.callbacks;

import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The LanguageChangeEvent given to create. Because invoke passes only Unit to invokeSuspend,
     * the event reaches it through this field.
     */
    public Object event;
    public final TextTranslateActivity activity;

    public TextTranslateEventCoroutine(TextTranslateActivity textTranslateActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = textTranslateActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TextTranslateEventCoroutine textTranslateEventCoroutine = new TextTranslateEventCoroutine(this.activity, continuation);
        textTranslateEventCoroutine.event = value;
        return textTranslateEventCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        TextTranslateEventCoroutine textTranslateEventCoroutine = (TextTranslateEventCoroutine) create((LanguageChangeEvent) arg, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        textTranslateEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int changeType = ((LanguageChangeEvent) this.event).changeType;
        TextTranslateActivity textTranslateActivity = this.activity;
        // Change types 0 and 6 skip handleSubmit. For example, type 3 submits first and then runs
        // the same two steps that 0 and 6 run.
        if (changeType != 0 && changeType != 6) {
            TextTranslateActivity.handleSubmit(textTranslateActivity);
        }
        ads.AdManager adManager = TextTranslateActivity.companion;
        textTranslateActivity.updateInputControls();
        TextTranslateActivity.launchSourceTranslation(textTranslateActivity);
        return kotlin.Unit.INSTANCE;
    }
}
