/*
 * Starts text recognition for the preview image when an event arrives, without reading the event.
 * If ViewUtils.isAttached accepts the activity, it shows loading and asks the view model to
 * recognise imagePath. If not, it calls the static startRecognition on the activity.
 */
package app.ui.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.translate2.LanguageChangeEvent;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import ui.ViewUtils;

public final class PhotoPreviewStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PhotoPreviewActivity activity;

   public PhotoPreviewStartJob(final PhotoPreviewActivity activity, final Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The event argument is dropped; the job needs only the activity.
      return new PhotoPreviewStartJob(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast still requires a LanguageChangeEvent, even though its content is never used.
      PhotoPreviewStartJob job = (PhotoPreviewStartJob) this.create((LanguageChangeEvent) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PhotoPreviewActivity activity = this.activity;
      if (ViewUtils.isAttached(activity)) {
         activity.showLoading();
         activity.getViewModel().startRecognize(activity, activity.imagePath);
      } else {
         PhotoPreviewActivity.startRecognition(activity);
      }

      return Unit.INSTANCE;
   }
}
