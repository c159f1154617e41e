/*
 * A suspend lambda that takes a LanguageChangeEvent and sets its language as the view's target
 * language, with the same steps as LanSelectionCollector.
 */
package app.language;

import kotlin.jvm.functions.Function2;

import app.translate2.LanguageChangeEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public final class LanSelectionObserver extends SuspendLambda implements Function2<Object, Object, Object> {

   public Object value;
   public final SelectSourceTargetLanView view;

   public LanSelectionObserver(SelectSourceTargetLanView selectSourceTargetLanView, Continuation continuation) {
      super(2, continuation);
      this.view = selectSourceTargetLanView;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {

      // Each call gets a fresh instance that carries the event and is bound to the given
      // continuation.
      LanSelectionObserver observer = new LanSelectionObserver(view, continuation);
      observer.value = value;
      return observer;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((LanSelectionObserver)this.create((LanguageChangeEvent)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {

      // A failed Result passed in is rethrown here, before the event is read.
      kotlin.ResultKt.throwOnFailure(result);
      // The value must be a LanguageChangeEvent; invoke already casts it, so any other type fails
      // there with ClassCastException.
      LanguageChangeEvent state = (LanguageChangeEvent)value;
      SelectSourceTargetLanView.updateTargetLanguage(view, state.language);

      return Unit.INSTANCE;
   }
}
