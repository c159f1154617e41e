/*
 * Dismiss listener shared by several screens, where type selects both the class expected for
 * target and the cleanup to run. Types 0 and 1 finish the crash-handling or feedback activity.
 * Type 2 notifies the rate dialog's callback and clears the thank-dialog flag. Any other type
 * cancels and clears the download screen's retry timer.
 */
package app.ui.handler;

import ads.AdManager;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

import ltd.zank.verify.EntranceCrashHandleActivity;

import ltd.zank.feedback.FeedbackActivity;

import app.dialog2.RateDialog;
import app.dialog2.RateFlags;

import rating.DismissCallback;

import navigation.PageRequest;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Cast on each dismiss to the class that matches type, so a mismatched pair of target and type
     * throws ClassCastException.
     */
    public final Object target;

    public DialogDismissHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                EntranceCrashHandleActivity entranceCrashHandleActivity = (EntranceCrashHandleActivity) this.target;
                int state = EntranceCrashHandleActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(entranceCrashHandleActivity, "");
                entranceCrashHandleActivity.finish();
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                AdManager adManager = FeedbackActivity.defaultSpacing;
                Intrinsics.checkNotNull(feedbackActivity, StringDecoder.decode("", ""));
                feedbackActivity.finish();
                return;
            case 2:
                RateDialog rateDialog = (RateDialog) this.target;
                int mode = RateDialog.DEFAULT_MODE;
                Intrinsics.checkNotNull(rateDialog, StringDecoder.decode("", ""));
                // callback may be null, in which case only the flag is reset.
                DismissCallback dismissCallback = (DismissCallback) rateDialog.callback;
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                }
                // Reset on every dismiss of this type, with or without a callback.
                RateFlags.thankDialogShowing = false;
                return;
            default:
                DownLanguageActivity downLanguageActivity = (DownLanguageActivity) this.target;
                PageRequest pageRequest = DownLanguageActivity.companion;
                Intrinsics.checkNotNull(downLanguageActivity, StringDecoder.decode("", ""));
                CountDownTimer countDownTimer = downLanguageActivity.retryTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Clearing the field after cancelling means a second dismiss finds null and does
                // nothing.
                downLanguageActivity.retryTimer = null;
                return;
        }
    }
}
