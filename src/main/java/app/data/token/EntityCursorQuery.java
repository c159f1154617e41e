/*
 * Turns the rows of a Room cursor into a list of TransferRecord objects for a QueryPagingSource,
 * which receives the query, database and table names through its constructor. convertRows is the
 * only override. The mode fixed at construction selects a branch, and mode 0 and every other mode
 * perform the same 19-column mapping. The method reads from the cursor's current position to the
 * end and does not close the cursor itself.
 */
package app.data.token;

import android.database.Cursor;

import app.database.QueryPagingSource;
import app.misc.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import strings.StringDecoder;

/**
 * The same row mapping also appears in BackgroundTask's id 0 path, so a column change to
 * TransferRecord needs edits in both branches here and in that path.
 */
public final class EntityCursorQuery extends QueryPagingSource {
    /**
     * Set once in the constructor and read only by convertRows to choose a branch.
     */
    public final int mode;

    /**
     * The query, database and tables go straight to the superclass; this class adds only the mode.
     */
    public EntityCursorQuery(RoomSQLiteQuery roomSqlQuery, RoomDatabase queryDatabase, String[] tables, int mode) {
        super(roomSqlQuery, queryDatabase, tables);
        this.mode = mode;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        switch (this.mode) {
            case 0: {
                // Every index is resolved before any row is read, so a lookup failure throws
                // before the list exists. The column names come from StringDecoder.decode.
                int index0 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index1 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index2 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index3 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index4 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index5 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index6 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index7 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index8 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index9 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index10 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index11 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index12 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index13 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index14 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index15 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index16 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index17 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index18 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                // Sized to the cursor's total row count, even though reading starts from the
                // cursor's current position.
                ArrayList<TransferRecord> arrayList = new ArrayList<TransferRecord>(cursor.getCount());
                // moveToNext advances from wherever the cursor sits: a fresh cursor at position -1
                // yields every row, while one already advanced skips earlier rows. An empty cursor
                // gives an empty list.
                while (cursor.moveToNext()) {
                    // Column 0 is read as a long without a null check.
                    long column0 = cursor.getLong(index0);
                    String column1;
                    // Each String column checks isNull before getString, so SQL NULL stays null in
                    // the record.
                    if (cursor.isNull(index1)) {
                        column1 = null;
                    } else {
                        column1 = cursor.getString(index1);
                    }
                    String column2;
                    if (cursor.isNull(index2)) {
                        column2 = null;
                    } else {
                        column2 = cursor.getString(index2);
                    }
                    String column3;
                    if (cursor.isNull(index3)) {
                        column3 = null;
                    } else {
                        column3 = cursor.getString(index3);
                    }
                    String column4;
                    if (cursor.isNull(index4)) {
                        column4 = null;
                    } else {
                        column4 = cursor.getString(index4);
                    }
                    String column5;
                    if (cursor.isNull(index5)) {
                        column5 = null;
                    } else {
                        column5 = cursor.getString(index5);
                    }
                    String column6;
                    if (cursor.isNull(index6)) {
                        column6 = null;
                    } else {
                        column6 = cursor.getString(index6);
                    }
                    String column7;
                    if (cursor.isNull(index7)) {
                        column7 = null;
                    } else {
                        column7 = cursor.getString(index7);
                    }
                    // Columns 8 to 10 are read as long values with no null check.
                    long column8 = cursor.getLong(index8);
                    long column9 = cursor.getLong(index9);
                    long column10 = cursor.getLong(index10);
                    boolean column11;
                    // Nonzero means true; for example a stored 2 gives true and 0 gives false.
                    if (cursor.getInt(index11) != 0) {
                        column11 = true;
                    } else {
                        column11 = false;
                    }
                    // Columns 12 to 14 are also plain long reads.
                    long column12 = cursor.getLong(index12);
                    long column13 = cursor.getLong(index13);
                    long column14 = cursor.getLong(index14);
                    // Columns 15 to 18 are nullable Strings read the same way as columns 1 to 7.
                    String column15;
                    if (cursor.isNull(index15)) {
                        column15 = null;
                    } else {
                        column15 = cursor.getString(index15);
                    }
                    String column16;
                    if (cursor.isNull(index16)) {
                        column16 = null;
                    } else {
                        column16 = cursor.getString(index16);
                    }
                    String column17;
                    if (cursor.isNull(index17)) {
                        column17 = null;
                    } else {
                        column17 = cursor.getString(index17);
                    }
                    String column18;
                    if (cursor.isNull(index18)) {
                        column18 = null;
                    } else {
                        column18 = cursor.getString(index18);
                    }
                    // The constructor arguments follow column order 0 to 18, and the
                    // TransferRecord parameter order must match it.
                    arrayList.add(new TransferRecord(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18));
                }
                // Returns the list without closing the cursor.
                return arrayList;
            }
            // Runs for every mode other than 0, including negative values, and its mapping is
            // identical to mode 0's.
            default: {
                // Indexes are resolved again here, so this branch does not depend on the lookups
                // in the mode 0 branch.
                int index0 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index1 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index2 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index3 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index4 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index5 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index6 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index7 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index8 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index9 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index10 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index11 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index12 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index13 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index14 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index15 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index16 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index17 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                int index18 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                // The capacity is taken from getCount, as in the mode 0 branch.
                ArrayList<TransferRecord> arrayList = new ArrayList<TransferRecord>(cursor.getCount());
                // Reads from the current position to the end; a cursor with no rows left returns
                // an empty list.
                while (cursor.moveToNext()) {
                    long column0 = cursor.getLong(index0);
                    String column1;
                    if (cursor.isNull(index1)) {
                        column1 = null;
                    } else {
                        column1 = cursor.getString(index1);
                    }
                    String column2;
                    if (cursor.isNull(index2)) {
                        column2 = null;
                    } else {
                        column2 = cursor.getString(index2);
                    }
                    String column3;
                    if (cursor.isNull(index3)) {
                        column3 = null;
                    } else {
                        column3 = cursor.getString(index3);
                    }
                    String column4;
                    if (cursor.isNull(index4)) {
                        column4 = null;
                    } else {
                        column4 = cursor.getString(index4);
                    }
                    String column5;
                    if (cursor.isNull(index5)) {
                        column5 = null;
                    } else {
                        column5 = cursor.getString(index5);
                    }
                    String column6;
                    if (cursor.isNull(index6)) {
                        column6 = null;
                    } else {
                        column6 = cursor.getString(index6);
                    }
                    String column7;
                    if (cursor.isNull(index7)) {
                        column7 = null;
                    } else {
                        column7 = cursor.getString(index7);
                    }
                    // Columns 8 to 10 are read as long, matching the mode 0 branch.
                    long column8 = cursor.getLong(index8);
                    long column9 = cursor.getLong(index9);
                    long column10 = cursor.getLong(index10);
                    boolean column11;
                    // The same nonzero-means-true rule as the mode 0 branch.
                    if (cursor.getInt(index11) != 0) {
                        column11 = true;
                    } else {
                        column11 = false;
                    }
                    long column12 = cursor.getLong(index12);
                    long column13 = cursor.getLong(index13);
                    long column14 = cursor.getLong(index14);
                    String column15;
                    if (cursor.isNull(index15)) {
                        column15 = null;
                    } else {
                        column15 = cursor.getString(index15);
                    }
                    String column16;
                    if (cursor.isNull(index16)) {
                        column16 = null;
                    } else {
                        column16 = cursor.getString(index16);
                    }
                    String column17;
                    if (cursor.isNull(index17)) {
                        column17 = null;
                    } else {
                        column17 = cursor.getString(index17);
                    }
                    String column18;
                    // Column 18 is the last nullable String; null is kept as null.
                    if (cursor.isNull(index18)) {
                        column18 = null;
                    } else {
                        column18 = cursor.getString(index18);
                    }
                    // Keep this argument order identical to the mode 0 branch and to
                    // BackgroundTask so that every path builds the same record.
                    arrayList.add(new TransferRecord(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18));
                }
                // The cursor is returned to the caller still open, positioned after the last row.
                return arrayList;
            }
        }
    }
}
