/*
 * Base for paging sources backed by a Room query: it keeps the query, the database, a row count
 * that starts unknown and an observer on the given tables, and leaves the conversion of cursor
 * rows to subclasses.
 */
package app.database;

import android.database.Cursor;

import app.translate.pipeline.PagingSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import room.InvalidationObserver;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public abstract class QueryPagingSource extends PagingSource {
    /**
     * Implemented by subclasses to turn the rows of a cursor into list items.
     */
    public abstract ArrayList convertRows(Cursor cursor);

    public final RoomDatabase database;
    public final InvalidationObserver invalidationObserver;
    public final RoomSQLiteQuery query;
    public final AtomicInteger rowCount;

    public QueryPagingSource(RoomSQLiteQuery roomSqlQuery, RoomDatabase supportDatabase, String... strArr) {
        Intrinsics.checkNotNullParameter(supportDatabase, "db");
        this.query = roomSqlQuery;
        this.database = supportDatabase;
        // -1 means not yet counted; RowCountContinuation stores the real count here after running
        // its COUNT query.
        this.rowCount = new AtomicInteger(-1);
        // The observer receives the table names passed in strArr together with a callback bound to
        // this source.
        this.invalidationObserver = new InvalidationObserver(strArr, new InvalidateFunction(this));
    }
}
