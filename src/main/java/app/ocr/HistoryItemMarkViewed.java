/*
 * Coroutine body that stamps one history record with the current wall-clock time and saves it
 * through insertPendingToken on the HistoryViewModel's DAO. create copies the captured record and
 * view model, invoke runs the copy, and invokeSuspend returns Unit without suspending.
 */
package app.ocr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;

public final class HistoryItemMarkViewed extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TransferRecord item;
   public final HistoryViewModel viewModel;

   public HistoryItemMarkViewed(TransferRecord record, HistoryViewModel model, Continuation completion) {
      super(2, completion);
      this.item = record;
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HistoryItemMarkViewed(this.item, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HistoryItemMarkViewed)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Epoch milliseconds are always nonzero here, so HistoryItemToggle will later take its
      // nonzero branch for this record until HistoryItemClearTime resets the value to 0.
      this.item.durationMillis = System.currentTimeMillis();
      this.viewModel.database.tokenDao().insertPendingToken(this.item);
      return Unit.INSTANCE;
   }
}
