/*
 * Opens the language selection dialog on the photo preview screen for a language given as its
 * argument. create stores that Language on a fresh instance, and invoke runs it. invokeSuspend
 * never suspends, so there is no label state. The dialog is given the view model's source language
 * and the passed language, the scan view's animation is paused, the dialog is shown and an
 * analytics event is logged.
 */
package app.ui.callbacks;

import android.animation.AnimatorSet;

import analytics.Analytics;
import strings.StringDecoder;
import app.dialog.LanguageSelectDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.session.Language;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;

public final class PhotoPreviewLanguageDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The Language argument set by create; passed to the dialog as the second language, after the
     * view model's source language.
     */
    public Object language;
    public final PhotoPreviewActivity activity;

    public PhotoPreviewLanguageDialogCoroutine(PhotoPreviewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoPreviewLanguageDialogCoroutine coroutine = new PhotoPreviewLanguageDialogCoroutine(this.activity, continuation);
        coroutine.language = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PhotoPreviewLanguageDialogCoroutine coroutine = (PhotoPreviewLanguageDialogCoroutine) create((Language) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned directly, which is valid only
        // because the body completes without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Language language = (Language) this.language;
        PhotoPreviewActivity activity = this.activity;
        Language sourceLanguage = activity.getViewModel().getSourceLanguage();
        Lazy dialogLazy = activity.languageDialog;
        // Nothing happens while the dialog is already showing, so repeated calls neither overwrite
        // its languages nor log the event twice.
        if (!((LanguageSelectDialog) dialogLazy.getValue()).isShowing()) {
            ((LanguageSelectDialog) dialogLazy.getValue()).updateLanguages(sourceLanguage, language);
            AnimatorSet animatorSet = activity.getScanView().animatorSet;
            // Pausing is skipped when the scan view has no animator set.
            if (animatorSet != null) {
                animatorSet.pause();
            }
            ((LanguageSelectDialog) dialogLazy.getValue()).show();
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
