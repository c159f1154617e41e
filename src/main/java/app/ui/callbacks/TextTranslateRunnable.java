/*
 * Runs one of several small UI jobs for the text translation screen, chosen by action. Action 0
 * records the root layout's bottom edge, and 2 shows a spacer when the result scroll view can
 * scroll. Action 6 defers further work to the source edit text's queue. Actions 1, 3, 4, 5 and any
 * other value refresh the gradient from the source edit text. Each read of a not-yet-set view
 * throws UninitializedPropertyAccessException.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import ads.AdManager;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import unnamed.DispatchRunnable;
import ui.ViewUtils;

public final class TextTranslateRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values outside 0 to 6 take the default branch, which behaves
     * like 1, 3, 4 and 5.
     */
    public final int action;
    public final TextTranslateActivity activity;

    public TextTranslateRunnable(TextTranslateActivity textTranslateActivity, int i) {
        this.action = i;
        this.activity = textTranslateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        TextTranslateActivity textTranslateActivity = this.activity;
        switch (i) {
            case 0:
                AdManager adManager = TextTranslateActivity.companion;
                // checkNotNull throws NullPointerException if the activity reference is null,
                // before any of its fields are read.
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                View view = textTranslateActivity.rootLayout;
                if (view != null) {
                    // getBottom is the view's bottom edge in pixels relative to its parent, so it
                    // is only meaningful after layout. For example, a root laid out from 0 to 1920
                    // stores 1920.
                    textTranslateActivity.savedState = view.getBottom();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 1:
                AdManager adManager2 = TextTranslateActivity.companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText = textTranslateActivity.sourceEditText;
                if (appCompatEditText != null) {
                    // Recomputes the gradient from the edit text's current content; branches 3, 4,
                    // 5 and default do exactly the same.
                    textTranslateActivity.updateGradientVisibility(appCompatEditText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 2:
                AdManager adManager3 = TextTranslateActivity.companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                View view2 = textTranslateActivity.targetScrollView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // The spacer is shown if the view can scroll down, or failing that up. Content
                // taller than the viewport and sitting at the top can scroll down (1), so the
                // spacer is shown. Content that fits makes both checks false and returns with the
                // spacer unchanged.
                if (!view2.canScrollVertically(1)) {
                    View view3 = textTranslateActivity.targetScrollView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (!view3.canScrollVertically(-1)) {
                        return;
                    }
                }
                // This branch only ever shows the spacer; it never hides it when scrolling stops
                // being possible.
                View view4 = textTranslateActivity.spaceTarget;
                if (view4 != null) {
                    ViewUtils.show(view4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 3:
                AdManager adManager4 = TextTranslateActivity.companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText2 = textTranslateActivity.sourceEditText;
                if (appCompatEditText2 != null) {
                    textTranslateActivity.updateGradientVisibility(appCompatEditText2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 4:
                AdManager adManager5 = TextTranslateActivity.companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText3 = textTranslateActivity.sourceEditText;
                if (appCompatEditText3 != null) {
                    textTranslateActivity.updateGradientVisibility(appCompatEditText3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 5:
                AdManager adManager6 = TextTranslateActivity.companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText4 = textTranslateActivity.sourceEditText;
                if (appCompatEditText4 != null) {
                    textTranslateActivity.updateGradientVisibility(appCompatEditText4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            case 6:
                View view5 = textTranslateActivity.sourceEditText;
                if (view5 != null) {
                    // post queues the DispatchRunnable on the UI thread's message queue, so it
                    // runs after work already queued there rather than immediately.
                    view5.post(new DispatchRunnable(10, view5, textTranslateActivity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            default:
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText6 = textTranslateActivity.sourceEditText;
                if (appCompatEditText6 != null) {
                    textTranslateActivity.updateGradientVisibility(appCompatEditText6);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
        }
    }
}
