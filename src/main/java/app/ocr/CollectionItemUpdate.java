/*
 * Coroutine body that saves one TransferRecord from a CollectionViewModel and picks the DAO write
 * by the record's favourite flag. create clones the captured record and view model around a new
 * completion, and invoke runs that clone straight through invokeSuspend, which never suspends.
 */
package app.ocr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;

public final class CollectionItemUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TransferRecord item;
   public final CollectionViewModel viewModel;

   public CollectionItemUpdate(TransferRecord record, Continuation completion, CollectionViewModel model) {
      super(2, completion);
      this.item = record;
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CollectionItemUpdate(this.item, completion, this.viewModel);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CollectionItemUpdate)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Favourite records have durationMillis reset to 0 and go through insertPendingToken. The
      // record object is changed in place, so any other holder of the same reference also sees the
      // zero.
      if (this.item.isFavorite) {
         this.item.durationMillis = 0L;
         this.viewModel.database.tokenDao().insertPendingToken(this.item);
      } else {
         // Non-favourite records are written unchanged with insertToken.
         this.viewModel.database.tokenDao().insertToken(this.item);
      }

      return Unit.INSTANCE;
   }
}
