package app.database2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import m1.QueryWrapper

import app.callback.QuadCallback

import s1.QueryListener

class LoggingCursorFactory(val queryListener: QueryListener) :
    QuadCallback<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        val wrapper = QueryWrapper(query!!)
        queryListener.onQuery(wrapper)
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
