package app.ocr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cd.Flow;
import gc.Unit;
import jc.Continuation;
import kc.CoroutineSingletons;
import lc.SuspendLambda;
import m1.EntityDeletionOrUpdateAdapter;
import m1.RoomDatabase;
import app.data.token.TokenDao;
import app.data.token.TransferRecord;
import app.callback.Function2;
import v8.CoroutineUtils;
import xd.StringDecoder;
import z8.FlowUtils;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;

public final class CollectionSyncAction extends SuspendLambda implements Function2 {
   public int label;
   public final CollectionViewModel viewModel;

   public CollectionSyncAction(CollectionViewModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new CollectionSyncAction(this.viewModel, completion));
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
            throw new IllegalStateException(StringDecoder.decode(text, text));
         }

         CoroutineUtils.throwOnFailure(result);
      } else {
         CoroutineUtils.throwOnFailure(result);
         Flow flow = this.viewModel.database.tokenDao().createTokenFlow();
         this.label = 1;
         result = FlowUtils.awaitFirst(flow, this);
         if (result == suspended) {
            return suspended;
         }
      }

      List records = (List)result;
      if (records == null) {
         return Unit.INSTANCE;
      } else {
         ArrayList kept = new ArrayList();
         ArrayList removed = new ArrayList();
         Iterator iterator = ((Iterable)records).iterator();

         while(iterator.hasNext()) {
            TransferRecord record = (TransferRecord)iterator.next();
            if (record.isFavorite) {
               record.durationMillis = 0L;
               kept.add(record);
               this.viewModel.database.tokenDao().insertPendingToken(record);
            } else {
               removed.add(record);
               this.viewModel.database.tokenDao().insertToken(record);
            }
         }

         this.viewModel.database.tokenDao().insertAll(kept);
         TokenDao dao = this.viewModel.database.tokenDao();
         ((RoomDatabase)dao.database).assertNotSuspendingTransaction();
         ((RoomDatabase)dao.database).beginTransaction();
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
