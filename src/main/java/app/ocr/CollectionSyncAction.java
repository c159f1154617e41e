/*
 * Coroutine that reads the current token list once, splits it by the favourite flag and writes
 * each record through the DAO. It then batch-saves the favourites and deletes the rest. Its only
 * suspension point is Flow.first on the DAO's token flow, tracked by label. After the list
 * arrives, everything runs on the resuming thread with no further suspension, including the delete
 * transaction opened directly on the Room database.
 */
package app.ocr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.data.token.TokenDao;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlinx.coroutines.flow.FlowKt;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;

public final class CollectionSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * State-machine position: 0 before the flow read, 1 after it. Any other value makes
    * invokeSuspend throw.
    */
   public int label;
   public final CollectionViewModel viewModel;

   public CollectionSyncAction(CollectionViewModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CollectionSyncAction(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CollectionSyncAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      String text = "";
      if (this.label != 0) {
         if (this.label != 1) {
            // Reached only when the lambda is resumed in a state it never sets.
            throw new IllegalStateException(StringDecoder.decode(text, text));
         }

         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         Flow flow = this.viewModel.database.tokenDao().createTokenFlow();
         this.label = 1;
         // Suspends until the flow emits its first list. If that value is ready at once, execution
         // falls through with result holding it.
         result = FlowKt.first(flow, this);
         if (result == suspended) {
            return suspended;
         }
      }

      List records = (List)result;
      // A null list ends the run with no writes.
      if (records == null) {
         return Unit.INSTANCE;
      } else {
         ArrayList kept = new ArrayList();
         ArrayList removed = new ArrayList();
         Iterator iterator = ((Iterable)records).iterator();

         while(iterator.hasNext()) {
            TransferRecord record = (TransferRecord)iterator.next();
            if (record.isFavorite) {
               // The favourite is zeroed in place before it is added to kept, so the insertAll
               // below sees durationMillis 0.
               record.durationMillis = 0L;
               kept.add(record);
               this.viewModel.database.tokenDao().insertPendingToken(record);
            } else {
               removed.add(record);
               this.viewModel.database.tokenDao().insertToken(record);
            }
         }

         // The favourites are written again as one batch after the per-record writes.
         this.viewModel.database.tokenDao().insertAll(kept);
         TokenDao dao = this.viewModel.database.tokenDao();
         ((RoomDatabase)dao.database).assertNotSuspendingTransaction();
         ((RoomDatabase)dao.database).beginTransaction();
         // For example, with A a favourite and B not: A is zeroed and saved twice, and B goes
         // through insertToken and is then deleted here. If handleMultiple throws,
         // setTransactionSuccessful is skipped and endTransaction in finally rolls the deletes
         // back.
         try {
            ((EntityDeletionOrUpdateAdapter)dao.deletionAdapter).handleMultiple(removed);
            ((RoomDatabase)dao.database).setTransactionSuccessful();
         } finally {
            ((RoomDatabase)dao.database).endTransaction();
         }
         return Unit.INSTANCE;
      }
   }
}
