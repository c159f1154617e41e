/*
 * Asks the text translation view model to detect the language of a query string and returns
 * whatever detectLanguage produces. TextTranslateInputCoroutine runs it inside withContext on a
 * background dispatcher, so the view model call happens off the calling thread. create copies the
 * activity and query to a fresh instance, and invoke runs that instance. invokeSuspend uses label
 * 0 to start detection and label 1 to resume with its result.
 */
package app.ui.callbacks;

import ads.AdManager;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel;

public final class TextTranslateRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before detectLanguage is called, 1 after it suspended; any other value throws.
     */
    public int label;
    public final TextTranslateActivity activity;
    /**
     * Text to detect, fixed at construction and copied unchanged by create.
     */
    public final String query;

    public TextTranslateRequest(TextTranslateActivity activity, String query, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextTranslateRequest(this.activity, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextTranslateRequest) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AdManager companion = TextTranslateActivity.Companion;
            TextTranslateViewModel viewModel = this.activity.getViewModel();
            this.label = 1;
            // If detectLanguage suspends, the marker is returned; on resume obj holds its result
            // and the label-1 branch returns it unchanged to withContext.
            obj = viewModel.detectLanguage(this.query, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
