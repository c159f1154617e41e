package app.ocr;

import android.content.Context;

import b9.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import v8.CoroutineUtils;
import xd.StringDecoder;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import zc.ViewUtils;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class PhotoPreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
      return (Continuation)(new PhotoPreviewLoader(this.viewModel, this.context, this.imagePath, completion));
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
         CoroutineUtils.throwOnFailure(result);
         Context context = this.context;
         String imagePath = this.imagePath;
         this.label = 1;
         PhotoPreviewViewModel model = this.viewModel;
         // Suspend until the launched translation task resumes this continuation
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineLauncher.intercepted(this), 1);
         continuation.initCancellability();
         CoroutineLauncher.launch(ViewUtils.viewModelScope(model), Dispatchers.getIO(), 0, new ImageTranslateTask(context, imagePath, null, continuation, model), 2);
         result = continuation.getResult();
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         CoroutineUtils.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      return result;
   }
}
