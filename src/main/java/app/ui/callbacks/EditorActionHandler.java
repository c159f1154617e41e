/*
 * Handles the soft keyboard's editor action on a text field: when the field's IME options are
 * IME_ACTION_NEXT (value 5), it submits the input on a TextTranslateActivity (kind 0) or on a
 * FloatInputFragment (any other kind). The target must match the kind, or the cast throws.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import ads.AdManager;
import analytics.Analytics;
import app.navigation.FloatInputFragment;
import reporting.LogReporter;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
            TextTranslateActivity activity = (TextTranslateActivity) this.target;
            AdManager adManager = TextTranslateActivity.companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
            // Key-up events (action 1) fall through and return false; a null event or any other
            // action is consumed by returning true, even when nothing is submitted.
            if (keyEvent == null || keyEvent.getAction() != 1) {
                // Compares the field's configured IME options, not actionId, so a field set to any
                // other option is consumed without submitting.
                if (textView.getImeOptions() == 5) {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    activity.submitInput();
                    String message = StringDecoder.decode("", "");
                    // The report runs on the IO dispatcher in GlobalScope, so it is not tied to
                    // the activity's lifecycle.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, message, null));
                }
                handled = true;
            }
            return handled;
            default:
            FloatInputFragment fragment = (FloatInputFragment) this.target;
            int requestCode = FloatInputFragment.REQUEST_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
            if (keyEvent == null || keyEvent.getAction() != 1) {
                if (textView.getImeOptions() == 5) {
                    fragment.submitInputText();
                }
                handled = true;
            }
            return handled;
        }
    }
}
