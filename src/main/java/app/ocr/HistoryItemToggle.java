/*
 * Coroutine body that saves one history record and picks the DAO write by whether durationMillis
 * is set. Construction captures the record and the HistoryViewModel. create clones them around a
 * new completion, and invoke runs the clone at once through invokeSuspend, which never suspends.
 */
package app.ocr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;

public final class HistoryItemToggle extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TransferRecord item;
   public final HistoryViewModel viewModel;

   public HistoryItemToggle(TransferRecord record, HistoryViewModel model, Continuation completion) {
      super(2, completion);
      this.item = record;
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HistoryItemToggle(this.item, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HistoryItemToggle)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // A nonzero time, such as one stamped by HistoryItemMarkViewed, clears the favourite flag in
      // place and saves through insertPendingToken. A zero time leaves the record unchanged and
      // uses insertToken.
      if (this.item.durationMillis != 0L) {
         this.item.isFavorite = false;
         this.viewModel.database.tokenDao().insertPendingToken(this.item);
      } else {
         this.viewModel.database.tokenDao().insertToken(this.item);
      }

      return Unit.INSTANCE;
   }
}
