/*
 * Builds a cursor for a SQLiteDatabase query. Given the compiled SQLiteQuery, it first has the
 * supplied SupportSQLiteQuery bind its arguments through an SQLiteProgramBinder wrapper. It then
 * returns a plain SQLiteCursor over the same driver, edit table and query.
 */
package app.database2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import app.database2.SQLiteProgramBinder as FrameworkSQLiteProgram

import kotlin.jvm.functions.Function4 as QuadCallback

import androidx.sqlite.db.SupportSQLiteQuery

class LoggingCursorFactory(val queryListener: SupportSQLiteQuery) :
    QuadCallback<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // A null query throws here, before any binding is attempted.
        val wrapper = FrameworkSQLiteProgram(query!!)
        queryListener.bindTo(wrapper)
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
