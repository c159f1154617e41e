/*
 * Key listener shared by many dialogs, where type picks the class of target and how the back key
 * is handled. Types 1, 2, 5, 6, 8 and 9 act only on the back key's down event and return true just
 * for that event. Types 3, 4, 7 and the default also return true for the back key's up event
 * without acting on it. Other keys are passed on by returning false, and type 0 finishes the crash
 * screen but never consumes the key.
 */
package app.ui.handler;

import dialogs.ActionDialog;
import action.ActionListener;
import action.ComponentFactory;

import android.animation.Animator;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import app.ui.callbacks.MultiplexHandler;
import dialog.ViewChainLink;

import kotlin.jvm.internal.Intrinsics;

import ltd.zank.verify.EntranceCrashHandleActivity;

import app.dialog.CameraOfflineDialog;
import app.dialog.LanguageSelectDialog;
import app.dialog.OfflineDialog;
import app.dialog.RetakeHintDialog;
import app.dialog.TranslationErrorDialog;
import app.dialog.TranslationProgressDialog;

import rate.RateCallback;
import app.dialog2.RateDialog;
import rate.StarRateCallback;
import app.dialog2.StarRateDialog;

import strings.StringDecoder;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    /**
     * Values 0 to 9 map to the cases below; any other value treats target as a
     * LanguageSelectDialog.
     */
    public final int type;
    public final Object target;

    public DialogKeyHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean paused = false;
        // key code 4 is the back key, action 0 is key down
        switch (this.type) {
            case 0:
                EntranceCrashHandleActivity entranceCrashHandleActivity = (EntranceCrashHandleActivity) this.target;
                int state0 = EntranceCrashHandleActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(entranceCrashHandleActivity, "");
                // The key action is not checked here, so finish() runs for both the down and the
                // up event of the back key. Returning false leaves the key to the dialog as well.
                if (i != 4) {
                    return false;
                }
                entranceCrashHandleActivity.finish();
                return false;
            case 1:
                RateDialog rateDialog = (RateDialog) this.target;
                int state1 = RateDialog.DEFAULT_MODE;
                Intrinsics.checkNotNull(rateDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                rateDialog.dismiss();
                // The callback is read after dismiss and may be null. When set, it must also be a
                // ViewChainLink, or the cast throws.
                RateCallback rateCallback = (RateCallback) rateDialog.callback;
                if (rateCallback != null) {
                    ((ViewChainLink) rateCallback).unwrapAll();
                }
                return true;
            case 2:
                StarRateDialog starRateDialog = (StarRateDialog) this.target;
                int state2 = StarRateDialog.INITIAL_STATE;
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                // Unlike case 1, the callback is released before the dialog is dismissed. A
                // non-null callback must be a MultiplexHandler.
                StarRateCallback starCallback = starRateDialog.callback;
                if (starCallback != null) {
                    ((MultiplexHandler) starCallback).releaseChain();
                }
                starRateDialog.dismiss();
                return true;
            case 3:
                ActionDialog actionDialog = (ActionDialog) this.target;
                int state3 = ActionDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(actionDialog, StringDecoder.decode("", ""));
                // The listener is cast to ComponentFactory here and to ActionListener in case 4,
                // so the type must match the listener the ActionDialog holds.
                if (i == 4 && keyEvent.getAction() == 0) {
                    ((ComponentFactory) actionDialog.listener).onAction();
                    actionDialog.dismiss();
                }
                // Both back events are consumed: the down event runs the action, and the up event
                // is swallowed with no effect.
                if (i == 4) {
                    return true;
                }
                return false;
            case 4:
                ActionDialog actionDialog2 = (ActionDialog) this.target;
                int state4 = ActionDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(actionDialog2, StringDecoder.decode("", ""));
                if (i == 4 && keyEvent.getAction() == 0) {
                    ((ActionListener) actionDialog2.listener).onAction();
                    actionDialog2.dismiss();
                }
                if (i == 4) {
                    return true;
                }
                return false;
            case 5:
                TranslationErrorDialog translationErrorDialog = (TranslationErrorDialog) this.target;
                int state5 = TranslationErrorDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(translationErrorDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                translationErrorDialog.callback.invoke();
                translationErrorDialog.dismiss();
                return true;
            case 6:
                CameraOfflineDialog cameraOfflineDialog = (CameraOfflineDialog) this.target;
                int state6 = CameraOfflineDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(cameraOfflineDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                // Unlike case 5, dismiss() is not called here; only listener is invoked.
                cameraOfflineDialog.listener.invoke();
                return true;
            case 7:
                TranslationProgressDialog translationProgressDialog = (TranslationProgressDialog) this.target;
                int state7 = TranslationProgressDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(translationProgressDialog, StringDecoder.decode("", ""));
                // A paused animatorSet blocks cancelling. For example, with the animator running
                // or null, back calls onCancel and dismisses through the passed interface; with it
                // paused, back is consumed and nothing happens.
                if (i == 4 && keyEvent.getAction() == 0) {
                    Animator animator = translationProgressDialog.animatorSet;
                    if (animator != null && animator.isPaused()) {
                        paused = true;
                    }
                    if (!paused) {
                        translationProgressDialog.onCancel.invoke();
                        dialogInterface.dismiss();
                    }
                }
                if (i == 4) {
                    return true;
                }
                return false;
            case 8:
                RetakeHintDialog retakeHintDialog = (RetakeHintDialog) this.target;
                int state8 = RetakeHintDialog.DEFAULT_KIND;
                Intrinsics.checkNotNull(retakeHintDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                // Dismisses the hint and also finishes the activity that owns it, so back leaves
                // the screen.
                retakeHintDialog.dismiss();
                retakeHintDialog.activity.finish();
                return true;
            case 9:
                OfflineDialog offlineDialog = (OfflineDialog) this.target;
                int state9 = OfflineDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(offlineDialog, StringDecoder.decode("", ""));
                if (i != 4 || keyEvent.getAction() != 0) {
                    return false;
                }
                offlineDialog.listener.invoke();
                return true;
            default:
                LanguageSelectDialog languageSelectDialog = (LanguageSelectDialog) this.target;
                int state10 = LanguageSelectDialog.DEFAULT_STATE;
                Intrinsics.checkNotNull(languageSelectDialog, StringDecoder.decode("", ""));
                // Back is sent through a click on sourceText, reusing that view's click handling.
                // If sourceText is still unset, an uninitialized-property exception is thrown.
                if (i == 4 && keyEvent.getAction() == 0) {
                    View view = languageSelectDialog.sourceText;
                    if (view != null) {
                        view.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                }
                if (i == 4) {
                    return true;
                }
                return false;
        }
    }
}
