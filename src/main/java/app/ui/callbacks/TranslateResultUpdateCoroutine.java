/*
 * Coroutine body that asks the TranslateResultActivity's view model to update with the stored
 * language and expansion flag. create copies the captured values into a fresh instance for each
 * start, and invoke runs that instance once.
 */
package app.ui.callbacks;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import app.session.Language;
import navigation.PageRequest;
import base.TranslationViewModel;

public final class TranslateResultUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    public final boolean expanded;
    public final Language state;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TranslateResultActivity translateResultActivity = this.activity;
        Language language = this.state;
        boolean isExpanded = this.expanded;
        return new TranslateResultUpdateCoroutine(translateResultActivity, language, isExpanded, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        PageRequest pageRequest = TranslateResultActivity.Companion;
        TranslationViewModel viewModel = this.activity.getViewModel();
        // Passes 5 when expanded and 4 otherwise, with true always first; the body has no
        // suspension point, so it finishes in a single step.
        viewModel.update(true, this.state, this.expanded ? 5 : 4);
        return kotlin.Unit.INSTANCE;
    }

    public TranslateResultUpdateCoroutine(TranslateResultActivity translateResultActivity, Language language, boolean isExpanded, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.activity = translateResultActivity;
        this.state = language;
        this.expanded = isExpanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance from the given continuation and starts it with Unit as
        // the initial result.
        return ((TranslateResultUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
