/*
 * Runs as a coroutine body that counts the rows a paging source's query would return, records that
 * count on the source and then loads a page with it. invoke builds a fresh copy through create and
 * runs invokeSuspend with Unit. invokeSuspend performs the count query on the calling thread, then
 * hands the config, query, database, count and a row-conversion function bound to the source to
 * AdEventCallback.loadPage and returns its result.
 */
package app.database;

import android.database.Cursor;

import ads.AdEventCallback;

import app.feedback.ui.FeedbackHelper;
import app.translate.pipeline.PagingConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class RowCountContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PagingConfig pagingConfig;
    public final QueryPagingSource source;

    public RowCountContinuation(QueryPagingSource queryPagingSource, PagingConfig pagingConfig, Continuation continuation) {
        super(1, continuation);
        this.source = queryPagingSource;
        this.pagingConfig = pagingConfig;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets a new instance bound to the same source and config, so one run's state is
        // not shared with another.
        return new RowCountContinuation(source, pagingConfig, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        RowCountContinuation rowCountContinuation = (RowCountContinuation) create(continuation);
        Unit unit = Unit.INSTANCE;
        return rowCountContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        kotlin.ResultKt.throwOnFailure(obj);
        QueryPagingSource queryPagingSource = this.source;
        RoomSQLiteQuery sourceQuery = queryPagingSource.query;
        Intrinsics.checkNotNullParameter(sourceQuery, "sourceQuery");
        RoomDatabase db = queryPagingSource.database;
        Intrinsics.checkNotNullParameter(db, "db");
        // Count the rows the source query would return
        String str = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The statement gets as many argument slots as the source query, because its SQL,
        // placeholders included, is embedded whole; copyArgumentsFrom then binds the same values
        // into them.
        RoomSQLiteQuery roomSqlQuery = FeedbackHelper.acquireStatement(sourceQuery.getArgCount(), str);
        roomSqlQuery.copyArgumentsFrom(sourceQuery);
        Cursor query = db.query(roomSqlQuery, null);
        int count;
        try {
            // An empty cursor yields 0; closing the cursor and releasing the statement sit in
            // finally so both happen even if reading throws.
            count = query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            roomSqlQuery.release();
        }
        // Stored before the page load, so the source's count is no longer -1 by the time loadPage
        // runs.
        queryPagingSource.rowCount.set(count);
        return AdEventCallback.loadPage(this.pagingConfig, queryPagingSource.query, db, count, new ConvertCursorRowsFunction(queryPagingSource, 0));
    }
}
