package data

/** Reads and writes stored items. */
interface ItemDao {
    fun insert(item: Item): Long

    fun getAll(): List<Item>

    fun findByName(name: String): Item?
}
