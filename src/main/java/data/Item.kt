package data

/** A stored key/value item (a row of the `item` table). [id] is 0 until the item is inserted. */
class Item(
    var name: String = "",
    var tag: String = "",
    var color: Int = 0,
    var inputTag: String = "",
    var fixedStu: Int = 0,
    var isCanRemove: Int = 0,
    var id: Long = 0L,
)
