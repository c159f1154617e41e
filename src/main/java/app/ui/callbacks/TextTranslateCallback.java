package app.ui.callbacks;

import android.widget.TextView;

import java.util.List;

import app.navigation.FloatInputFragment;
import app.translate2.TranslateCallback;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateCallback implements TranslateCallback {
    public final int callbackType;
    public final Object owner;

    public TextTranslateCallback(Object owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final void onError(int code, String message) {
        switch (this.callbackType) {
            case 0:
                checks.Checks.checkNotNullParameter(message, strings.StringDecoder.decode("", ""));
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                coroutines.CoroutineJob translateJob = textTranslateActivity.translateJob;
                if (translateJob != null) {
                    translateJob.cancel(null);
                }
                TextTranslateActivity.startLoading(textTranslateActivity);
                return;
            default:
                checks.Checks.checkNotNullParameter(message, strings.StringDecoder.decode("", ""));
                return;
        }
    }

    @Override
    public final void onResult(List list) {
        switch (this.callbackType) {
            case 0:
                checks.Checks.checkNotNullParameter(list, strings.StringDecoder.decode("", ""));
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                coroutines.CoroutineJob translateJob = textTranslateActivity.translateJob;
                if (translateJob != null) {
                    translateJob.cancel(null);
                }
                TextTranslateActivity.startLoading(textTranslateActivity);
                String joined = collections.CollectionUtils2.joinToString(list, "\n", null, null, 62);
                textTranslateActivity.updateLayoutForText(joined);
                TextView textView = textTranslateActivity.targetText;
                if (textView != null) {
                    textView.setText(joined);
                    launchers.CoroutineLauncher.launch(coroutines.AppScope.INSTANCE, coroutines.DispatcherMain.io, 0, new reporting.LogReporter(textTranslateActivity, strings.StringDecoder.decode("", ""), null), 2);
                    return;
                }
                checks.Checks.throwUninitializedProperty(strings.StringDecoder.decode("", ""));
                throw null;
            default:
                checks.Checks.checkNotNullParameter(list, strings.StringDecoder.decode("", ""));
                TextView textView2 = ((FloatInputFragment) this.owner).targetText;
                if (textView2 != null) {
                    textView2.setText(collections.CollectionUtils2.joinToString(list, "\n", null, null, 62));
                    return;
                } else {
                    checks.Checks.throwUninitializedProperty(strings.StringDecoder.decode("", ""));
                    throw null;
                }
        }
    }
}
