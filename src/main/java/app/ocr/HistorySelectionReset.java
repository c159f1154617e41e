/*
 * Coroutine that reads the current token list once. If the list is empty it wipes the table;
 * otherwise it unmarks every record, writes them back and runs the DAO's expired-delete statement.
 * The only suspension is Flow.first on the DAO's token flow, and label records whether the read is
 * starting (0) or resuming with its list (1). Each branch runs its delete statement in its own
 * Room transaction, and the coroutine returns Unit.
 */
package app.ocr;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import app.data.token.TokenDao;
import app.data.token.TransferRecord;
import kotlin.jvm.functions.Function2;
import androidx.sqlite.db.SupportSQLiteStatement;
import strings.StringDecoder;
import kotlinx.coroutines.flow.FlowKt;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;

public final class HistorySelectionReset extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the flow read and 1 after it. Any other value throws in invokeSuspend.
    */
   public int label;
   public final HistoryViewModel viewModel;

   public HistorySelectionReset(HistoryViewModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HistorySelectionReset(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HistorySelectionReset)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         TokenDao tokenDao = this.viewModel.database.tokenDao();
         Flow flow = tokenDao.createTokenFlow();
         this.label = 1;
         // Returns the first emitted list, or suspends. On resume the list arrives as result
         // through case 1.
         result = FlowKt.first(flow, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      List records = (List)result;
      Collection collection = (Collection)records;
      // A null or empty list takes the delete-all path, so an empty read still runs a delete.
      if (collection == null || collection.isEmpty()) {
         TokenDao dao = this.viewModel.database.tokenDao();
         ((RoomDatabase)dao.database).assertNotSuspendingTransaction();
         // The shared statement is acquired before the transaction and released in finally after
         // endTransaction, so it is returned even when the delete throws. If
         // setTransactionSuccessful is skipped on failure, endTransaction rolls back.
         SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.deleteAllStatement).acquire();
         ((RoomDatabase)dao.database).beginTransaction();
         try {
            statement.executeUpdateDelete();
            ((RoomDatabase)dao.database).setTransactionSuccessful();
         } finally {
            ((RoomDatabase)dao.database).endTransaction();
            ((SharedSQLiteStatement)dao.deleteAllStatement).release(statement);
         }
      } else {
         // Every record's favourite flag is cleared in memory first, so insertAll writes the whole
         // list back unmarked.
         Iterator iterator = ((Iterable)records).iterator();
         while(iterator.hasNext()) {
            ((TransferRecord)iterator.next()).isFavorite = false;
         }

         this.viewModel.database.tokenDao().insertAll(records);
         TokenDao dao = this.viewModel.database.tokenDao();
         ((RoomDatabase)dao.database).assertNotSuspendingTransaction();
         // The DAO's deleteExpiredStatement runs after the write-back, with the same acquire,
         // transaction and release order as the delete-all branch.
         SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.deleteExpiredStatement).acquire();
         ((RoomDatabase)dao.database).beginTransaction();
         try {
            statement.executeUpdateDelete();
            ((RoomDatabase)dao.database).setTransactionSuccessful();
         } finally {
            ((RoomDatabase)dao.database).endTransaction();
            ((SharedSQLiteStatement)dao.deleteExpiredStatement).release(statement);
         }
      }

      return Unit.INSTANCE;
   }
}
