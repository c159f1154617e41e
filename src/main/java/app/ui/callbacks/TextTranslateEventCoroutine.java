package app.ui.callbacks;

import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateEventCoroutine extends coroutineimpl.SuspendLambda implements app.callback.Function2 {
    public Object event;
    public final TextTranslateActivity activity;

    public TextTranslateEventCoroutine(TextTranslateActivity textTranslateActivity, continuations.Continuation continuation) {
        this.activity = textTranslateActivity;
        super(2, continuation);
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        TextTranslateEventCoroutine textTranslateEventCoroutine = new TextTranslateEventCoroutine(this.activity, continuation);
        textTranslateEventCoroutine.event = value;
        return textTranslateEventCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        TextTranslateEventCoroutine textTranslateEventCoroutine = (TextTranslateEventCoroutine) create((LanguageChangeEvent) arg, (continuations.Continuation) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        textTranslateEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        helpers.CoroutineUtils.throwOnFailure(result);
        int changeType = ((LanguageChangeEvent) this.event).changeType;
        TextTranslateActivity textTranslateActivity = this.activity;
        if (changeType != 0 && changeType != 6) {
            TextTranslateActivity.handleSubmit(textTranslateActivity);
        }
        ads.AdManager adManager = TextTranslateActivity.companion;
        textTranslateActivity.updateInputControls();
        TextTranslateActivity.launchSourceTranslation(textTranslateActivity);
        return basics.Unit.INSTANCE;
    }
}
