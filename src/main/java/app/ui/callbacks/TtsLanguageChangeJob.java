/*
 * Sets the source text-to-speech engine of the result activity to the locale of a language tag,
 * then logs the outcome. The language change runs on the caller's thread. A LogReporter coroutine
 * is launched on GlobalScope with the IO dispatcher, so the log runs apart from this job and is
 * not tied to the activity. The scope argument is ignored.
 */
package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import reporting.LogReporter;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TtsLanguageChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TranslateResultActivity activity;
   /**
    * Parsed with Locale.forLanguageTag, which follows BCP 47 tags.
    */
   public final String languageTag;

   public TtsLanguageChangeJob(final TranslateResultActivity activity, final String languageTag, final Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.languageTag = languageTag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TtsLanguageChangeJob(this.activity, this.languageTag, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The CoroutineScope argument is only cast, then dropped by create.
      TtsLanguageChangeJob job = (TtsLanguageChangeJob) this.create((CoroutineScope) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      TranslateResultActivity activity = this.activity;
      TextToSpeech speech = activity.sourceSpeech;
      Integer languageResult;
      if (speech != null) {
         // setLanguage returns a status code from TextToSpeech, such as LANG_AVAILABLE or a
         // negative value for missing or unsupported data.
         int setLanguage = speech.setLanguage(Locale.forLanguageTag(this.languageTag));
         languageResult = new Integer(setLanguage);
      } else {
         // With no engine the result stays null, and the log line then ends in "null".
         languageResult = null;
      }

      String content = "TranslateResultActivity sourceTextToSpeech changeSourceTTSLan setLanguage result = " + languageResult;
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, content, null));
      if (languageResult != null) {
         languageResult.intValue();
      }

      return Unit.INSTANCE;
   }
}
