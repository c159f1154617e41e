/*
 * Serves two owners, chosen by callbackType: with 0 the owner is a TextTranslateActivity, and with
 * any other value it is a FloatInputFragment. As a TranslateCallback, it cancels the activity's
 * pending translate job and shows the joined result, or for the fragment it only writes the text;
 * errors affect only the activity. As a Function0, it applies a detected language on the activity
 * whatever callbackType holds.
 */
package app.ui.callbacks;

import android.widget.TextView;

import java.util.List;

import app.navigation.FloatInputFragment;
import app.translate2.TranslateCallback;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateCallback implements TranslateCallback, kotlin.jvm.functions.Function0<Object> {
    public final int callbackType;
    public final Object owner;
    /**
     * Set only by the three-argument constructor. The two-argument one leaves it null, and invoke
     * then skips the language change.
     */
    public final app.session.Language language;

    public TextTranslateCallback(Object owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.language = null;
    }

    public TextTranslateCallback(int callbackType, Object owner, app.session.Language language) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.language = language;
    }

    /** Case 2: the detected-language tip was tapped: the detected language becomes the source and the text is translated again. */
    @Override
    public final Object invoke() {
        TextTranslateActivity activity = (TextTranslateActivity) this.owner;
        app.session.Language detected = this.language;
        if (detected != null) {
            // The detected language's index from getLanguageIndex is passed to setLanguage
            // together with the language itself.
            activity.getViewModel().setLanguage(true, detected, activity.getViewModel().getLanguageIndex(detected));
        }
        activity.hideLanguageTip();
        activity.translateSourceText();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onError(int code, String message) {
        switch (this.callbackType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, strings.StringDecoder.decode("", ""));
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                // Any running translateJob is cancelled before startLoading is called; a null job
                // is simply skipped.
                kotlinx.coroutines.Job translateJob = textTranslateActivity.translateJob;
                if (translateJob != null) {
                    translateJob.cancel(null);
                }
                TextTranslateActivity.startLoading(textTranslateActivity);
                return;
            // For the fragment, an error only has its message checked for null; nothing is shown.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, strings.StringDecoder.decode("", ""));
                return;
        }
    }

    @Override
    public final void onResult(List list) {
        switch (this.callbackType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, strings.StringDecoder.decode("", ""));
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                kotlinx.coroutines.Job translateJob = textTranslateActivity.translateJob;
                if (translateJob != null) {
                    translateJob.cancel(null);
                }
                TextTranslateActivity.startLoading(textTranslateActivity);
                // Joins the lines with newlines and no limit, because -1 turns truncation off. For
                // example, ["Hello", "World"] gives "Hello\nWorld".
                String joined = kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
                // The layout is adjusted for the new text before the text is set on targetText.
                textTranslateActivity.updateLayoutForText(joined);
                TextView textView = textTranslateActivity.targetText;
                if (textView != null) {
                    textView.setText(joined);
                    // The log report runs in GlobalScope on the IO dispatcher, detached from the
                    // activity.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new reporting.LogReporter(textTranslateActivity, strings.StringDecoder.decode("", ""), null));
                    return;
                }
                // An unset targetText raises UninitializedPropertyAccessException, but only after
                // the layout update has already run.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                throw null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, strings.StringDecoder.decode("", ""));
                // The fragment path cancels no job; it only writes the joined text.
                TextView textView2 = ((FloatInputFragment) this.owner).targetText;
                if (textView2 != null) {
                    textView2.setText(kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                    throw null;
                }
        }
    }
}
