package app.navigation;

import app.session.Language;
import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel;

/**
 * Detects the language of the given text through the fragment's TextTranslateViewModel.
 */
public final class TranslateInputCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Language>, Object> {

    public int label;
    public final FloatInputFragment owner;
    public final String text;

    /**
     * Constructs coroutine to detect the language of a text.
     *
     * @param owner Fragment whose view model detects the language
     * @param text Text whose language is detected
     * @param completion Continuation for resuming coroutine after completion
     */
    public TranslateInputCoroutine(final FloatInputFragment owner, final String text, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.text = text;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        return new TranslateInputCoroutine(this.owner, this.text, completion);
    }

    /**
     * Detects the language of the text via the ViewModel.
     *
     * @param scope CoroutineScope running the coroutine
     * @param completion Continuation for resuming coroutine after completion
     * @return Detected Language, or null if none was detected
     */
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Language> completion) {
        return ((TranslateInputCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                FloatInputFragment floatInputFragment = this.owner;
                int i = FloatInputFragment.REQUEST_CODE;
                TextTranslateViewModel textTranslateViewModelGetTextTranslateViewModel = floatInputFragment.getTextTranslateViewModel();
                String str = this.text;
                this.label = 1;
                result = textTranslateViewModelGetTextTranslateViewModel.detectLanguage(str, this);
                return result == coroutineSingletons ? coroutineSingletons : result;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
