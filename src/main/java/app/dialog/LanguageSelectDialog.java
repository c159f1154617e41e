/*
 * Shows a non-cancelable bottom sheet with a source language and a detected language as two
 * clickable text views, plus a tip line built from the detected language. The constructor seeds
 * both languages with Language.DEFAULT and calls init(). bindListeners then binds the three views
 * and renders the stored pair through updateLanguages. It also hooks each language view to a
 * ChoiceDialogAction, mode 0 for source and 1 for detected. Callers push new pairs through
 * updateLanguages, which needs the views bound first. The BiCallback is kept as a public field.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.BiCallback;

import app.session.Language;

import app.ui.handler.DialogKeyHandler;

import base.BaseBottomSheetDialog;


import java.util.Arrays;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import util.CoroutineUtils;

import strings.StringDecoder;
import ui.ViewUtils;

public final class LanguageSelectDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_STATE = 0;
    public final BiCallback callback;

    public Language detectedLang;

    public AppCompatTextView detectedText;

    public AppCompatTextView tipsText;

    public Language sourceLang;

    public AppCompatTextView sourceText;

    public LanguageSelectDialog(Activity activity, BiCallback callback) {
        super(activity, R.style.BaseBottomSheetDialog);
        // Both languages start as Language.DEFAULT, so the first render shows that value in both
        // views until updateLanguages is called with another pair.
        Language language = Language.DEFAULT;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        this.sourceLang = language;
        this.detectedLang = language;
        this.callback = callback;
        init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_translation_select_lan;
    }

    @Override
    public final void onInitViews() {
    }

    @Override
    public final void bindListeners() {
        View findViewById = findViewById(R.id.tv_select_lan_source);
        // Intrinsics.checkNotNull throws NullPointerException if the layout lacks this view, so a
        // layout missing any of the three ids fails here during binding.
        Intrinsics.checkNotNull(findViewById);
        this.sourceText = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_select_lan_detected);
        Intrinsics.checkNotNull(findViewById2);
        this.detectedText = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_select_lan_tips);
        Intrinsics.checkNotNull(findViewById3);
        this.tipsText = (AppCompatTextView) findViewById3;
        // Renders the stored pair right away, which works now that all three text views are set.
        updateLanguages(this.sourceLang, this.detectedLang);
        // Back presses and outside touches do not cancel the sheet; key events go to the
        // DialogKeyHandler in mode 10 set below.
        setCancelable(false);
        AppCompatTextView appCompatTextView = this.sourceText;
        // sourceText and detectedText were assigned non-null just above, so execution always takes
        // the click-wiring path and never reaches the throwing branches.
        if (appCompatTextView != null) {
            ViewUtils.setOnClick(appCompatTextView, new ChoiceDialogAction(this, 0));
            AppCompatTextView appCompatTextView2 = this.detectedText;
            if (appCompatTextView2 != null) {
                ViewUtils.setOnClick(appCompatTextView2, new ChoiceDialogAction(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        setOnKeyListener(new DialogKeyHandler(this, 10));
    }

    /**
     * Stores the new pair before touching any view, then writes both display names and the tip.
     * Both arguments must be non-null. If called before bindListeners, it keeps the new languages
     * but throws UninitializedPropertyAccessException because sourceText is still null.
     */
    public final void updateLanguages(Language language, Language language2) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(language2, StringDecoder.decode("", ""));
        this.sourceLang = language;
        this.detectedLang = language2;
        TextView textView = this.sourceText;
        if (textView != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
            textView.setText(CoroutineUtils.getDisplayName(language, context));
            TextView textView2 = this.detectedText;
            if (textView2 != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode("", ""));
                textView2.setText(CoroutineUtils.getDisplayName(language2, context2));
                TextView textView3 = this.tipsText;
                if (textView3 != null) {
                    // The tip uses the p_not_listed_selected_language format string with the
                    // detected language's display name as its only argument. For example, a %s in
                    // that string becomes the same name shown in detectedText. Arrays.copyOf only
                    // copies the one-element argument array for the varargs call.
                    String string = getContext().getString(R.string.p_not_listed_selected_language);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    Context context3 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, StringDecoder.decode("", ""));
                    String languageName = CoroutineUtils.getDisplayName(language2, context3);
                    Object[] objArr = new Object[]{languageName};
                    String format2 = String.format(string, Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode("", ""));
                    textView3.setText(format2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
