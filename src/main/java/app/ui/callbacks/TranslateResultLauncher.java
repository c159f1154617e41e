/*
 * Asks the view model of a translation result screen to run a translation for the given Language.
 * The coroutine body runs at once from invoke without suspending, and passes false, the request,
 * and 5 or 4 depending on useFiveSecondDelay.
 */
package app.ui.callbacks;

import navigation.PageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.session.Language;
import kotlinx.coroutines.CoroutineScope;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TranslateResultLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;

    public final Language request;

    /**
     * Picks the third argument passed to translate: true gives 5 and false gives 4.
     */
    public final boolean useFiveSecondDelay;

    public TranslateResultLauncher(TranslateResultActivity activity, Language request, boolean useFiveSecondDelay, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.request = request;
        this.useFiveSecondDelay = useFiveSecondDelay;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not kept, because the body never reads the coroutine context.
        return new TranslateResultLauncher(activity, request, useFiveSecondDelay, completion);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        TranslateResultLauncher launcher = (TranslateResultLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        PageRequest companion = TranslateResultActivity.Companion;
        // Each run sends exactly one translate call, e.g. useFiveSecondDelay true results in
        // translate(false, request, 5).
        activity.getViewModel().translate(false, request, useFiveSecondDelay ? 5 : 4);
        return Unit.INSTANCE;
    }
}
