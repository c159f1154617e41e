package app.language;

import app.callback.Function2;

import app.translate2.LanguageChangeEvent;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import lang.Unit;

import results.CoroutineUtils;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public final class LanSelectionObserver extends SuspendLambda implements Function2 {

   public Object value;
   public final SelectSourceTargetLanView view;

   public LanSelectionObserver(SelectSourceTargetLanView selectSourceTargetLanView, Continuation continuation) {
      super(2, continuation);
      this.view = selectSourceTargetLanView;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {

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

      CoroutineUtils.throwOnFailure(result);
      LanguageChangeEvent state = (LanguageChangeEvent)value;
      SelectSourceTargetLanView.updateTargetLanguage(view, state.language);

      return Unit.INSTANCE;
   }
}
