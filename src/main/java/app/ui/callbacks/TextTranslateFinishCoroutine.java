package app.ui.callbacks;

import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateFinishCoroutine extends coroutineimpl.SuspendLambda implements app.callback.Function2 {
    public final TextTranslateActivity activity;

    public TextTranslateFinishCoroutine(TextTranslateActivity textTranslateActivity, continuations.Continuation continuation) {
        this.activity = textTranslateActivity;
        super(2, continuation);
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        return new TextTranslateFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        TextTranslateFinishCoroutine textTranslateFinishCoroutine = (TextTranslateFinishCoroutine) create((LanguageChangeEvent) arg, (continuations.Continuation) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        textTranslateFinishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        helpers.CoroutineUtils.throwOnFailure(result);
        TextTranslateActivity textTranslateActivity = this.activity;
        TextTranslateActivity.handleSubmit(textTranslateActivity);
        textTranslateActivity.updateInputControls();
        return basics.Unit.INSTANCE;
    }
}
