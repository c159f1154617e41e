/*
 * Coroutine body that writes one TransferRecord through the token DAO of a CollectionViewModel's
 * database. The record and view model are captured at construction. create copies them into a
 * fresh instance around a new completion, invoke builds that instance and runs it at once, and
 * invokeSuspend makes its single DAO call without suspending.
 */
package app.ocr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;

public final class CollectionItemDelete extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TransferRecord item;
   public final CollectionViewModel viewModel;

   public CollectionItemDelete(TransferRecord record, Continuation completion, CollectionViewModel model) {
      super(2, completion);
      this.item = record;
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CollectionItemDelete(this.item, completion, this.viewModel);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CollectionItemDelete)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the resume value is rethrown before the database is touched; on the
      // invoke path the value is Unit, so this passes.
      kotlin.ResultKt.throwOnFailure(result);
      // The id returned by insertTokenAndGetId is discarded, and the coroutine completes with
      // Unit.
      this.viewModel.database.tokenDao().insertTokenAndGetId(this.item);
      return Unit.INSTANCE;
   }
}
