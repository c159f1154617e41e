package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import app.session.Language;
import kotlin.text.StringsKt;
import strings.StringDecoder;
import app.ui.callbacks.ActivityActionRunner;
import util.CoroutineUtils;
import app.widget.ViewTasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import ui.ViewUtils;

/**
 * Detects the language of the user's input text and updates the detection UI.
 */
public final class ReadInputCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FloatInputFragment owner;
    public String savedText;
    public int label;

    /**
     * Constructs coroutine to detect language from user input.
     *
     * @param owner Fragment holding the input field
     * @param completion Continuation for resuming coroutine after completion
     */
    public ReadInputCoroutine(final FloatInputFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        ReadInputCoroutine readInputCoroutine = new ReadInputCoroutine(this.owner, completion);
        return readInputCoroutine;
    }

    /**
     * Detects language of user input on the IO dispatcher and updates detection UI.
     *
     * Shows detection indicator if detected language differs from source language,
     * source language is not auto detect and text is not blank.
     *
     * @param scope CoroutineScope running the coroutine
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after language detection and UI update
     */
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> completion) {
        return ((ReadInputCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Language language;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String string;
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            string = this.savedText;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            Editable text = this.owner.sourceEditText.getText();
            if (text == null || (string = text.toString()) == null) {
                string = "";
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            final TranslateInputCoroutine coroutine = new TranslateInputCoroutine(this.owner, string, null);
            this.savedText = string;
            this.label = 1;
            Object objWithContext = kotlinx.coroutines.BuildersKt.withContext(dispatcher, coroutine, this);
            if (objWithContext == coroutineSingletons) {
                return coroutineSingletons;
            }
            result = objWithContext;
        }
        language = (Language) result;
        boolean z = false;
        if (language != null) {
            FloatInputFragment floatInputFragment = this.owner;
            int i = FloatInputFragment.REQUEST_CODE;
            if (language != floatInputFragment.getTextTranslateViewModel().getSourceLanguage() && this.owner.getTextTranslateViewModel().getSourceLanguage() != Language.AUTO_DETECT) {
                Editable text2 = this.owner.sourceEditText.getText();
                z = text2 != null && !StringsKt.isBlank(text2);
            }
        }
        boolean z2 = z;
        if (z2) {
            if (language != null) {
                ViewUtils.show(this.owner.detectionLanguageView);
                if (!this.owner.isSubmitting) {
                    this.owner.isSubmitting = true;
                }
                Context context = this.owner.getContext();
                if (context != null) {
                    this.owner.detectionLanguageText.setText(CoroutineUtils.getDisplayName(language, context));
                    if (TextUtils.isDigitsOnly(string)) {
                        this.owner.hideDetectionLanguage();
                    }
                    final ActivityActionRunner runner = new ActivityActionRunner(5, this.owner, language);
                    ViewTasks.post(this.owner.detectionLanguageView, runner);
                }
            }
        } else {
            FloatInputFragment floatInputFragment3 = this.owner;
            int i2 = FloatInputFragment.REQUEST_CODE;
            floatInputFragment3.hideDetectionLanguage();
        }
        return Unit.INSTANCE;
    }
}
