package app.navigation;

import android.util.Log;

import base.BaseFragment;
import strings.StringDecoder;
import feedback.ResultCallback;

/**
 * Callback for clipboard text read in FloatInputFragment and TextTranslateFragment.
 *
 * Mode 0 is used by FloatInputFragment, any other mode by TextTranslateFragment.
 */
public final class ClipboardTextCallback implements ResultCallback {

    public final int mode;
    public final BaseFragment owner;

    /**
     * Constructs a callback for the given fragment and mode.
     *
     * @param owner FloatInputFragment or TextTranslateFragment that will use the clipboard text
     * @param mode 0 for FloatInputFragment behavior, otherwise TextTranslateFragment behavior
     */
    public ClipboardTextCallback(final BaseFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Called when clipboard text is read.
     *
     * The text is only taken if it is not null or empty and was copied within the last 30 minutes.
     * Paste visibility is updated in every case.
     *
     * @param timestamp The time the clipboard text was copied (milliseconds since epoch)
     * @param text The clipboard text content, or null
     */
    @Override
    public final void onResult(final long timestamp, final String text) {
        switch (mode) {
            case 0:
                // FloatInputFragment behavior
                final long currentTime = System.currentTimeMillis();
                boolean isTextValid = text != null && text.length() > 0;
                boolean isWithinTimeLimit = currentTime - timestamp <= 1800000L;

                // If text was copied within 30 mins, store it
                if (isTextValid && isWithinTimeLimit) {
                    ((FloatInputFragment) owner).pendingText = text;
                }

                // Always update paste visibility UI, whether we have valid text or not
                ((FloatInputFragment) owner).updatePasteVisibility();
                break;
            default:
                // TextTranslateFragment behavior
                Log.d(StringDecoder.decode("", ""), "callBackClipboardText: " + text);
                final long currentTime2 = System.currentTimeMillis();
                boolean isTextValid2 = text != null && text.length() > 0;
                boolean isWithinTimeLimit2 = currentTime2 - timestamp <= 1800000L;

                // If text was copied within 30 mins, set it (at most 10000 chars) as input text
                if (isTextValid2 && isWithinTimeLimit2) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ((TextTranslateFragment) owner).inputText = text.substring(0, Math.min(text.length(), 10000));
                }

                // Always update paste visibility UI
                ((TextTranslateFragment) owner).updatePasteVisibility();
                break;
        }
    }
}
