/*
 * Stores and looks up Item rows in the `item` table with raw SQL on a RoomDatabase. insert writes
 * one item through a compiled statement and writes the new row id back onto that same Item object.
 * getAll and findByName run queries whose cursors are turned into Items by the shared read helper.
 */
package data

import android.database.Cursor
import androidx.room.RoomDatabase

/** [ItemDao] over the `item` table of a RoomDatabase. */
class ItemDao_Impl(private val db: RoomDatabase) : ItemDao {
    override fun insert(item: Item): Long {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(
            "INSERT OR REPLACE INTO `item` (`name`,`tag`,`color`,`inputTag`,`fixedStu`,`isCanRemove`,`id`) VALUES (?,?,?,?,?,?,?)"
        )
        try {
            statement.bindString(1, item.name)
            statement.bindString(2, item.tag)
            statement.bindLong(3, item.color.toLong())
            statement.bindString(4, item.inputTag)
            statement.bindLong(5, item.fixedStu.toLong())
            statement.bindLong(6, item.isCanRemove.toLong())
            // An id of 0 is bound as NULL so that SQLite assigns a new row id. Any other id makes
            // INSERT OR REPLACE overwrite the row that already has that id.
            if (item.id == 0L) statement.bindNull(7) else statement.bindLong(7, item.id)
            item.id = statement.executeInsert()
            return item.id
        } finally {
            statement.close()
        }
    }

    /**
     * Each column is looked up by name, so a missing column throws IllegalArgumentException
     * instead of reading the wrong index.
     */
    private fun read(cursor: Cursor): List<Item> {
        val result = ArrayList<Item>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(
                Item(
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    tag = cursor.getString(cursor.getColumnIndexOrThrow("tag")),
                    color = cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                    inputTag = cursor.getString(cursor.getColumnIndexOrThrow("inputTag")),
                    fixedStu = cursor.getInt(cursor.getColumnIndexOrThrow("fixedStu")),
                    isCanRemove = cursor.getInt(cursor.getColumnIndexOrThrow("isCanRemove")),
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                )
            )
        }
        return result
    }

    override fun getAll(): List<Item> = db.query("SELECT * FROM `item` ORDER BY `id`", null).use { read(it) }

    override fun findByName(name: String): Item? =
        db.query("SELECT * FROM `item` WHERE `name` = ? LIMIT 1", arrayOf<Any?>(name)).use { read(it).firstOrNull() }
}
