/*
 * Receives text together with the time it was produced, stores recent non-empty text on the text
 * translation activity as pendingText, and can then refresh the activity's input.
 */
package app.ui.callbacks;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import feedback.ResultCallback;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslationResultCallback implements ResultCallback {

    public final TextTranslateActivity activity;
    /**
     * When true, refreshInput runs after every result, even one that was empty or too old to be
     * stored.
     */
    public final boolean refreshAfterResult;

    public TextTranslationResultCallback(TextTranslateActivity activity, boolean refreshAfterResult) {
        this.activity = activity;
        this.refreshAfterResult = refreshAfterResult;
    }

    @Override
    public final void onResult(long timestamp, String str) {
        // timestamp is in epoch milliseconds, the same unit as System.currentTimeMillis, so
        // elapsed is an age in milliseconds.
        long elapsed = System.currentTimeMillis() - timestamp;
        if (str != null && str.length() > 0) {
            // Only text from the last 30 minutes is taken over
            if (elapsed <= 1800000L) {
                // Text is cut to at most 10000 characters; a 12000-character text keeps its first
                // 10000.
                String strSubstring = str.substring(0, Math.min(str.length(), 10000));
                Intrinsics.checkNotNullExpressionValue(strSubstring, StringDecoder.decode("", ""));
                this.activity.pendingText = strSubstring;
            }
        }
        if (this.refreshAfterResult) {
            AdManager companion = TextTranslateActivity.Companion;
            this.activity.refreshInput();
        }
    }
}
