/*
 * Coroutine that passes an image path to an ImageUploadTask launched on the IO dispatcher in the
 * view model's scope. It then waits until something resumes the continuation it handed over, and
 * that value becomes this coroutine's result. label tracks the single suspension: 0 starts the
 * hand-off and 1 resumes with the delivered value. The context, path and view model are captured
 * at construction and copied by create for each run.
 */
package app.ocr;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;
import androidx.lifecycle.ViewModelKt;

public final class PhotoPreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before launching the task and 1 after it. Other values throw.
    */
   public int label;
   public final PhotoPreviewViewModel viewModel;
   public final Context context;
   public final String imagePath;

   public PhotoPreviewLoader(PhotoPreviewViewModel model, Context context, String imagePath, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
      this.context = context;
      this.imagePath = imagePath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PhotoPreviewLoader(this.viewModel, this.context, this.imagePath, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PhotoPreviewLoader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         Context context = this.context;
         String imagePath = this.imagePath;
         this.label = 1;
         PhotoPreviewViewModel model = this.viewModel;
         // Suspend until the launched translation task resumes this continuation
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this), 1);
         // Ties the continuation to the caller's Job, so cancelling the caller also cancels the
         // wait.
         continuation.initCancellability();
         // The continuation goes into the launched task, which runs on IO; this coroutine
         // continues only once the continuation is resumed.
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageUploadTask(context, imagePath, null, continuation, model));
         // getResult returns COROUTINE_SUSPENDED while no value has arrived, or the value at once
         // if the continuation was already resumed.
         result = continuation.getResult();
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      // Returns the value the continuation was resumed with, unchanged.
      return result;
   }
}
