/*
 * A suspend lambda that applies a LanguageChangeEvent to the source side of a
 * SelectSourceTargetLanView. It sets the source language and turns the auto-detect flag on or off
 * to match. invoke creates an instance carrying the event and runs it straight through to Unit,
 * with no suspension.
 */
package app.language;

import kotlin.jvm.functions.Function2;

import app.session.Language;

import app.translate2.LanguageChangeEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public final class LanSelectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public Object value;
   public final SelectSourceTargetLanView view;

   public LanSelectionStateCollector(SelectSourceTargetLanView selectSourceTargetLanView, Continuation continuation) {
      super(2, continuation);
      this.view = selectSourceTargetLanView;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      LanSelectionStateCollector collector = new LanSelectionStateCollector(view, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((LanSelectionStateCollector)create((LanguageChangeEvent)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      LanguageChangeEvent event = (LanguageChangeEvent)value;
      SelectSourceTargetLanView.updateSourceLanguage(view, event.language);
      // Example: an event with Language.AUTO_DETECT sets the flag to true, and any other language
      // sets it to false, so the flag tracks the latest event.
      SelectSourceTargetLanView.setAutoDetect(view, event.language == Language.AUTO_DETECT);
      return Unit.INSTANCE;
   }
}
