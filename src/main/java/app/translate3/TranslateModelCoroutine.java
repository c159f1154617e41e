/*
 * Translates inputText from sourceLang to targetLang with an on-device ML Kit translator and
 * suspends until the translation task finishes. On first entry it reuses the translator in
 * LanguageList.translatorCache when the language pair matches. Otherwise it builds and pins a new
 * TranslatorImpl, logs its creation and stores it in the cache. It then starts the translation
 * after the model loads and bridges the resulting Task to a CancellableContinuation, whose success
 * and failure listeners hand the outcome back to this coroutine.
 */
package app.translate3;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import a6.TaskHolder;
import android.os.SystemClock;
import com.google.android.gms.internal.mlkit_common.zzpr;
import com.google.android.gms.internal.mlkit_common.zzqc;
import com.google.android.gms.internal.mlkit_translate.zzks;
import com.google.android.gms.internal.mlkit_translate.zzku;
import com.google.android.gms.internal.mlkit_translate.zzle;
import com.google.android.gms.internal.mlkit_translate.zzne;
import com.google.android.gms.internal.mlkit_translate.zznv;
import com.google.android.gms.internal.mlkit_translate.zznx;
import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzpu;
import com.google.android.gms.internal.mlkit_translate.zzqt;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslateLogger;
import com.google.mlkit.nl.translate.internal.TranslateResultListener;
import com.google.mlkit.nl.translate.internal.TranslateSettings;
import com.google.mlkit.nl.translate.internal.TranslationMonitor;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import app.translate.pipeline.ContinuationResumer;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.Unit;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.token.BackgroundTask;
import ocr.local.ResultDispatcher;
import kotlin.jvm.functions.Function2;
import languages.LanguageList;
import kotlin.jvm.internal.Intrinsics;
import x1.TranslatorCache;
import strings.StringDecoder;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the translation starts, and 1 once the coroutine resumes with its outcome.
    */
   public int stage;
   public final String sourceLang;
   public final String targetLang;
   public final String inputText;

   public TranslateModelCoroutine(String sourceLang, String targetLang, String inputText, Continuation completion) {
      super(2, completion);
      this.sourceLang = sourceLang;
      this.targetLang = targetLang;
      this.inputText = inputText;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TranslateModelCoroutine(this.sourceLang, this.targetLang, this.inputText, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TranslateModelCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.stage) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            String source = this.sourceLang;
            String target = this.targetLang;
            String text = this.inputText;
            this.stage = 1;
            // The continuation wraps the intercepted coroutine, so resumption happens on its
            // dispatcher. initCancellability links it to the parent job, so cancelling the caller
            // also cancels the wait.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this), 1);
            continuation.initCancellability();
            // The cache keeps a single entry. A different language pair overwrites it below
            // instead of adding a second translator.
            TranslatorCache cache = LanguageList.translatorCache;
            Translator translator;
            // Reuse the cached translator only when it was built for the same language pair
            if (cache.getEntry().translator != null && Intrinsics.areEqual(cache.getEntry().sourceLanguage, source)
                  && Intrinsics.areEqual(cache.getEntry().targetLanguage, target)) {
               translator = cache.getEntry().translator;
            } else {
               translator = null;
            }

            if (translator == null) {
               // Empty language codes fail here, before any ML Kit objects are built.
               Preconditions.checkNotEmpty(source);
               Preconditions.checkNotEmpty(target);
               TranslatorOptions options = new TranslatorOptions(source, target, null);
               StringDecoder.decode("", "");
               // The translator is assembled from the ML Kit factory component. Its JNI registry
               // supplies the native model for these options and its executor provider the worker
               // executor, alongside the monitor and the logging settings.
               TranslatorImpl.Factory component = MlKitContext.getInstance().get(TranslatorImpl.Factory.class);
               zznv languageBuilder = new zznv();
               languageBuilder.zza(source);
               languageBuilder.zzb(target);
               zznx languagePair = languageBuilder.zzc();
               TranslateSettings settings = component.settings;
               zzpu loggingOptions = settings.loggingOptions;
               zzps loggingContext = settings.loggingContext;
               TranslateLogger client = new TranslateLogger(loggingContext, loggingOptions, languagePair);
               TranslateJni jni = (TranslateJni)component.jniRegistry.get(options);
               Executor executor = (Executor)component.executors.provider.get();
               TranslationMonitor monitor = component.monitor;
               TranslatorImpl created = new TranslatorImpl(jni, client, executor, monitor);
               androidx.activity.e_2 closeAction = new androidx.activity.e_2(created, 25);
               CloseGuard.Factory modelCache = component.modelCache;
               zzpr commonLogger = zzqc.zzb("common");
               Cleaner types = modelCache.cleaner;
               // The CloseGuard ties the new translator to the factory's Cleaner, with closeAction
               // as its close step.
               created.e = new CloseGuard(created, types, closeAction, commonLogger);
               ((TranslateJni)created.a.get()).pin();
               TranslateLogger createdClient = created.b;
               // Creation is logged as an ON_DEVICE_TRANSLATOR_CREATE event tagged with the
               // language pair.
               zzku createEvent = new zzks().zzd();
               zzne logEntry = new zzne();
               logEntry.zze((zznx)createdClient.options);
               logEntry.zzb(createEvent);
               createdClient.logEvent(logEntry, zzle.ON_DEVICE_TRANSLATOR_CREATE);
               component.usageTracker.logger.zza(zzqt.zza);
               // The cache entry is updated only after creation has succeeded, so an exception
               // above leaves the previous entry in place.
               cache.getEntry().sourceLanguage = source;
               cache.getEntry().targetLanguage = target;
               cache.getEntry().translator = created;
               translator = created;
            }

            TranslatorImpl impl = (TranslatorImpl)translator;
            // Null input, and a closed translator whose JNI reference is null, both throw here
            // instead of suspending.
            Preconditions.checkNotNull(text, "Input can't be null");
            TranslateJni jniModel = (TranslateJni)impl.a.get();
            Preconditions.checkState(jniModel != null, "Translator has been closed");
            // The start time and the negation of isLoaded are passed to TranslateResultListener.
            // The loaded state is read before callAfterLoad runs.
            long startTime = SystemClock.elapsedRealtime();
            boolean wasSet = jniModel.isLoaded();
            BackgroundTask task = new BackgroundTask(jniModel, text, 11);
            CancellationToken cancellationToken = impl.d.getToken();
            // callAfterLoad receives the translator's executor and cancellation token, along with
            // the BackgroundTask that translates the text.
            Task translation = jniModel.callAfterLoad(impl.c, task, cancellationToken);
            translation.addOnCompleteListener(new TranslateResultListener(impl, text, !wasSet, startTime));
            ContinuationResumer resumer = new ContinuationResumer(continuation, 1);
            ResultDispatcher successListener = new ResultDispatcher(2, resumer);
            // The success listener runs on the completing thread through Runnable::run and passes
            // the result to the continuation through ResultDispatcher and ContinuationResumer.
            // Failures reach the continuation through TaskHolder.
            translation.addOnSuccessListener(Runnable::run, successListener);
            translation.addOnFailureListener(new TaskHolder(continuation));
            // getResult returns COROUTINE_SUSPENDED unless a listener has already resumed the
            // continuation, in which case the outcome is returned at once.
            result = continuation.getResult();
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A failed translation arrives as a failure result and is rethrown. Otherwise the
            // translated value is returned.
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      return result;
   }
}
