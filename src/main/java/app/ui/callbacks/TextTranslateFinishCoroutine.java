/*
 * On each LanguageChangeEvent, calls handleSubmit and then updateInputControls on the text
 * translation activity, in that order. The event's content is never read: create drops the value
 * and no change type is checked. The body never suspends, so invoke runs it at once and returns
 * Unit.
 */
package app.ui.callbacks;

import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateFinishCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextTranslateActivity activity;

    public TextTranslateFinishCoroutine(TextTranslateActivity textTranslateActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = textTranslateActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TextTranslateFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        TextTranslateFinishCoroutine textTranslateFinishCoroutine = (TextTranslateFinishCoroutine) create((LanguageChangeEvent) arg, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        textTranslateFinishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        TextTranslateActivity textTranslateActivity = this.activity;
        // Unlike TextTranslateEventCoroutine, no change type can skip the submit here.
        TextTranslateActivity.handleSubmit(textTranslateActivity);
        textTranslateActivity.updateInputControls();
        return kotlin.Unit.INSTANCE;
    }
}
