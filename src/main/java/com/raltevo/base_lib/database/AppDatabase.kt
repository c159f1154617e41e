/*
 * Room database that exposes record and item DAOs, a token DAO built over itself, and one
 * process-wide instance created lazily. Inserts go through the record DAO and write the generated
 * row ids back onto the passed entities, so callers can use the ids right after the call.
 */
package com.raltevo.base_lib.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import strings.StringDecoder
import data.DbEntity
import data.ItemDao
import data.RecordDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getRecordDao(): RecordDao
    abstract fun getItemDao(): ItemDao

    /** The history and favourites rows' DAO. */
    fun tokenDao(): app.data.token.TokenDao = app.data.token.TokenDao(this)

    /**
     * Assigns ids by position, so it relies on the DAO returning one id per item in input order;
     * an empty list does nothing.
     */
    fun insertAll(items: ArrayList<DbEntity>) {
        val ids =
            getRecordDao().insertAll(items)
        items.forEachIndexed { index, item ->
            item.id = ids[index]
        }
    }

    /**
     * Sets the argument's id as well as returning it.
     */
    fun insertEntity(entity: DbEntity): Long {
        entity.id = getRecordDao().insertEntity(entity)
        return entity.id
    }

    companion object {

        init {
            StringDecoder.decode("", "")
        }

        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {

            }
        }

        @Volatile
        var INSTANCE: AppDatabase? = null

        /** The app's one database, built on first use (the schema is AppDatabase_Impl's). */
        fun get(context: android.content.Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check under the lock means two threads that both pass the first check
                // still build only one database.
                INSTANCE ?: androidx.room.Room.databaseBuilder(context.applicationContext, "translate_record.db") { AppDatabase_Impl() }
                    .addMigrations(migration1To2)
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { INSTANCE = it }
            }

        val callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                "insert into item(id,name,tag,color) values(1,'key','api密钥',0)".let { sql ->
                    db.execSQL(sql)
                }
            }
        }
    }
}
