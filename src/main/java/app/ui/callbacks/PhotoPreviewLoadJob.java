/*
 * Reacts to a LanguageChangeEvent by running recognition of the preview photo again. Events with
 * status 0 or 6 are ignored. For any other status, it checks whether ViewUtils.isAttached accepts
 * the activity. If so, it shows loading and passes the view model's pending OCR data and its
 * current target language to processPhoto. If not, it hands the activity to the static
 * startRecognition.
 */
package app.ui.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ocr.OCRResult;
import ocr.local.OcrResultData;
import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;
import ui.ViewUtils;

public final class PhotoPreviewLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the event given to create; invokeSuspend reads it back as a LanguageChangeEvent.
    */
   public Object value;
   public final PhotoPreviewActivity activity;

   public PhotoPreviewLoadJob(final PhotoPreviewActivity activity, final Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PhotoPreviewLoadJob job = new PhotoPreviewLoadJob(this.activity, continuation);
      job.value = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Throws ClassCastException if the argument is not a LanguageChangeEvent.
      PhotoPreviewLoadJob job = (PhotoPreviewLoadJob) this.create((LanguageChangeEvent) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int status = ((LanguageChangeEvent) this.value).status;
      // For example, status 3 goes on to reload, while status 0 or 6 returns Unit without touching
      // the activity.
      if (status != 0 && status != 6) {
         PhotoPreviewActivity activity = this.activity;
         if (ViewUtils.isAttached(activity)) {
            activity.showLoading();
            PhotoPreviewViewModel model = activity.getViewModel();
            OCRResult request = model.pendingRequest;
            // With no pending request or no data nothing is reprocessed, yet the loading indicator
            // shown above stays up.
            if (request != null) {
               OcrResultData data = request.data;
               if (data != null) {
                  model.processPhoto(activity, data, model.getTargetLanguage());
               }
            }
         } else {
            PhotoPreviewActivity.startRecognition(activity);
         }
      }

      return Unit.INSTANCE;
   }
}
