/*
 * Detects the language of the text typed on the text translation screen and shows or hides a tip
 * offering to switch the source language. State 0 reads the source edit text and runs
 * TextTranslateRequest on the background dispatcher through withContext, saving the input in
 * inputText across the suspension. State 1 resumes with the detected Language in obj. The tip
 * shows only when a language was detected, the view model's source language is not AUTO_DETECT and
 * differs from it, and the field is not blank; otherwise hideLanguageTip is called.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import ads.AdManager;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import clicks.ClickUtils;
import coroutines.DispatcherProvider;
import strings.StringDecoder;
import util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.session.Language;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.StringsKt;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import ui.ViewUtils;

public final class TextTranslateInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Input read in state 0, kept so the resumed run can still check it after the suspension.
     */
    public String inputText;
    /**
     * 0 before detection starts, 1 after resuming from withContext; any other value throws.
     */
    public int label;
    public final TextTranslateActivity activity;

    public TextTranslateInputCoroutine(TextTranslateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextTranslateInputCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextTranslateInputCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Editable text;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        boolean showLanguageTip = false;
        TextTranslateActivity activity = this.activity;
        // The empty default stands when the edit text returns a null Editable.
        String strValueOf = "";
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            strValueOf = this.inputText;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AppCompatEditText appCompatEditText = activity.sourceEditText;
            // The unset-property exception is thrown here rather than going on with a null view.
            if (appCompatEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            Editable text2 = appCompatEditText.getText();
            if (text2 != null) {
                strValueOf = text2.toString();
            }
            CoroutineDispatcher dispatcher = DispatcherProvider.background;
            TextTranslateRequest request = new TextTranslateRequest(activity, strValueOf, null);
            this.inputText = strValueOf;
            this.label = 1;
            // withContext suspends until detection finishes on the background dispatcher; this
            // method is then re-entered with label 1 and the detected language in obj.
            obj = kotlinx.coroutines.BuildersKt.withContext(dispatcher, request, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result means no language was detected and leads to the hide branch.
        Language language = (Language) obj;
        if (language != null) {
            AdManager companion = TextTranslateActivity.Companion;
            // The edit text is read again here, so text cleared while detection ran hides the tip
            // even if the saved input was not blank.
            if (language != activity.getViewModel().getSourceLanguage() && activity.getViewModel().getSourceLanguage() != Language.AUTO_DETECT && (text = activity.sourceEditText.getText()) != null && !StringsKt.isBlank(text)) {
                showLanguageTip = true;
            }
        }
        Unit unit = Unit.INSTANCE;
        if (showLanguageTip) {
            if (language == null) {
                return unit;
            }
            View view = activity.switchLanguageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.show(view);
            View view2 = activity.languageTipView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.show(view2);
            // tipEventLogged limits the analytics event to the first time the tip appears for this
            // activity instance.
            if (!activity.tipEventLogged) {
                activity.tipEventLogged = true;
                Analytics.INSTANCE.getClass();
                Analytics.logEvent(StringDecoder.decode("", ""));
            }
            String strFormatLanguage = CoroutineUtils.getDisplayName(language, activity);
            TextView textView = activity.detectedLanguageText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            textView.setText(strFormatLanguage);
            // Digits-only input such as 12345 still shows the detected language name but hides the
            // switch button.
            if (TextUtils.isDigitsOnly(strValueOf)) {
                View view3 = activity.switchLanguageView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                view3.setVisibility(8);
            }
            View view4 = activity.switchLanguageView;
            if (view4 != null) {
                // The click handler is rebound on each run so it carries the language detected
                // this time, not an older one.
                ClickUtils.setOnClick(view4, new TextTranslateCallback(2, activity, language));
                return unit;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AdManager companion2 = TextTranslateActivity.Companion;
        // Every case that does not qualify for the tip, including a null detection, ends by hiding
        // it.
        activity.hideLanguageTip();
        return unit;
    }
}
