package app.database;

import android.database.Cursor;

import app.translate.pipeline.PagingSource;

import checks.Checks;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import room.InvalidationObserver;
import room.RoomSqlQuery;
import room.SupportDatabase;

public abstract class QueryPagingSource extends PagingSource {
    public abstract ArrayList convertRows(Cursor cursor);

    public final SupportDatabase database;
    public final InvalidationObserver invalidationObserver;
    public final RoomSqlQuery query;
    public final AtomicInteger rowCount;

    public QueryPagingSource(RoomSqlQuery roomSqlQuery, SupportDatabase supportDatabase, String... strArr) {
        Checks.checkNotNullParameter(supportDatabase, "db");
        this.query = roomSqlQuery;
        this.database = supportDatabase;
        this.rowCount = new AtomicInteger(-1);
        this.invalidationObserver = new InvalidationObserver(strArr, new InvalidateFunction(this));
    }
}
