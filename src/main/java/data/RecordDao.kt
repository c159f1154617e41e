package data

/** Reads and writes translation records. */
interface RecordDao {
    /** Inserts the records and returns their new row ids, in order. */
    fun insertAll(items: List<DbEntity>): List<Long>

    fun insertEntity(entity: DbEntity): Long

    /** All records, newest first. */
    fun getAll(): List<DbEntity>

    /** The collected (favourite) records, newest first. */
    fun getCollected(): List<DbEntity>

    fun setCollected(id: Long, collected: Boolean)

    fun delete(id: Long)

    fun setTime(id: Long, time: String)

    fun deleteAll()

    fun clearCollected()
}
