/*
 * Coroutine body that runs a TranslateModelCoroutine on the IO dispatcher and returns its result.
 * stage records progress: 0 starts the work and may suspend in withContext, 1 resumes with the
 * finished result, and any other value throws.
 */
package app.translate3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateAsyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String inputText;
   public int stage;
   public final String sourceLang;
   public final String targetLang;

   public TranslateAsyncCoroutine(String sourceLang, String targetLang, String inputText, Continuation completion) {
      super(2, completion);
      this.sourceLang = sourceLang;
      this.targetLang = targetLang;
      this.inputText = inputText;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the three strings into a fresh instance bound to the new completion, so each
      // invocation has its own stage counter.
      return new TranslateAsyncCoroutine(this.sourceLang, this.targetLang, this.inputText, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TranslateAsyncCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.stage) {
         case 0:
            // A failure result passed in on first entry is rethrown before any work starts.
            kotlin.ResultKt.throwOnFailure(result);
            TranslateModelCoroutine block = new TranslateModelCoroutine(this.sourceLang, this.targetLang, this.inputText, null);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            // stage is set to 1 before withContext, so a later resumption lands in case 1 rather
            // than starting the translation again.
            this.stage = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(dispatcher, block, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // On resumption, a failure from the IO block is rethrown. Otherwise the translated
            // result falls through and is returned.
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      return result;
   }
}
