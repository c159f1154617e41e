/*
 * Writes and reads DbEntity rows of the `table` table with raw SQL on a RoomDatabase. Both insert
 * paths share one INSERT OR REPLACE statement text and the bind helper. The queries map their
 * cursors through read, and the single-row updates and bulk clears go through compiled statements
 * that are closed in finally blocks.
 */
package data

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** [RecordDao] over the `table` table of a RoomDatabase. */
class RecordDao_Impl(private val db: RoomDatabase) : RecordDao {
    /**
     * Parameter positions follow the column order of INSERT, from 1 to 9. An id of 0 is bound as
     * NULL so SQLite picks the row id, and any other id replaces the row that has that id.
     */
    private fun bind(statement: SupportSQLiteStatement, entity: DbEntity) {
        statement.bindString(1, entity.userInput)
        statement.bindString(2, entity.time)
        statement.bindString(3, entity.modelName)
        statement.bindLong(4, entity.recordType.toLong())
        statement.bindString(5, entity.translate)
        statement.bindLong(6, entity.sourceLanguage.toLong())
        statement.bindLong(7, entity.targetLanguage.toLong())
        statement.bindLong(8, entity.collectStu.toLong())
        if (entity.id == 0L) statement.bindNull(9) else statement.bindLong(9, entity.id)
    }

    private fun insertOne(statement: SupportSQLiteStatement, entity: DbEntity): Long {
        // Clearing first stops a value bound for the previous entity from carrying over when
        // insertAll reuses the statement.
        statement.clearBindings()
        bind(statement, entity)
        return statement.executeInsert()
    }

    override fun insertAll(items: List<DbEntity>): List<Long> {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(INSERT)
        // All inserts run in one transaction. If any of them throws, endTransaction runs without
        // setTransactionSuccessful and none of them are kept. An empty list commits nothing and
        // returns an empty list.
        db.beginTransaction()
        try {
            val ids = items.map { insertOne(statement, it) }
            db.setTransactionSuccessful()
            return ids
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun insertEntity(entity: DbEntity): Long {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(INSERT)
        try {
            return insertOne(statement, entity)
        } finally {
            statement.close()
        }
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter. A missing column
     * throws IllegalArgumentException.
     */
    private fun read(cursor: Cursor): List<DbEntity> {
        val result = ArrayList<DbEntity>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(
                DbEntity(
                    userInput = cursor.getString(cursor.getColumnIndexOrThrow("userInput")),
                    time = cursor.getString(cursor.getColumnIndexOrThrow("time")),
                    modelName = cursor.getString(cursor.getColumnIndexOrThrow("modelName")),
                    recordType = cursor.getInt(cursor.getColumnIndexOrThrow("recordType")),
                    translate = cursor.getString(cursor.getColumnIndexOrThrow("translate")),
                    sourceLanguage = cursor.getInt(cursor.getColumnIndexOrThrow("sourceLanguage")),
                    targetLanguage = cursor.getInt(cursor.getColumnIndexOrThrow("targetLanguage")),
                    collectStu = cursor.getInt(cursor.getColumnIndexOrThrow("collectStu")),
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                )
            )
        }
        return result
    }

    /**
     * Rows come highest id first, so with generated ids the most recently inserted record leads.
     */
    override fun getAll(): List<DbEntity> =
        db.query("SELECT * FROM `table` ORDER BY `id` DESC", null).use { read(it) }

    override fun getCollected(): List<DbEntity> =
        db.query("SELECT * FROM `table` WHERE `collectStu` != 0 ORDER BY `id` DESC", null).use { read(it) }

    /**
     * The flag is stored as 1 or 0, and getCollected treats any nonzero value as collected.
     */
    override fun setCollected(id: Long, collected: Boolean) {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("UPDATE `table` SET `collectStu` = ? WHERE `id` = ?")
        try {
            statement.bindLong(1, if (collected) 1L else 0L)
            statement.bindLong(2, id)
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    override fun delete(id: Long) {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("DELETE FROM `table` WHERE `id` = ?")
        try {
            statement.bindLong(1, id)
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    /**
     * Binds each argument by position: a Long as an integer and anything else as its text, so ids
     * are passed as Long. The statement is closed even when execution fails.
     */
    private fun execute(sql: String, vararg args: Any) {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(sql)
        try {
            args.forEachIndexed { index, arg ->
                when (arg) {
                    is Long -> statement.bindLong(index + 1, arg)
                    else -> statement.bindString(index + 1, arg.toString())
                }
            }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    override fun setTime(id: Long, time: String) = execute("UPDATE `table` SET `time` = ? WHERE `id` = ?", time, id)

    override fun deleteAll() = execute("DELETE FROM `table`")

    /**
     * Unmarks every record instead of deleting any, so the history keeps them.
     */
    override fun clearCollected() = execute("UPDATE `table` SET `collectStu` = 0")

    private companion object {
        const val INSERT =
            "INSERT OR REPLACE INTO `table` (`userInput`,`time`,`modelName`,`recordType`,`translate`,`sourceLanguage`,`targetLanguage`,`collectStu`,`id`) VALUES (?,?,?,?,?,?,?,?,?)"
    }
}
