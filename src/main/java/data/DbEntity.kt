package data

/**
 * One translation record (a row of the `table` table): what the user typed, when, with which model,
 * the kind of record, the translation, the two languages and whether it is collected (favourite).
 * [id] is 0 until the record is inserted.
 */
class DbEntity(
    var userInput: String = "",
    var time: String = "",
    var modelName: String = "",
    var recordType: Int = 0,
    var translate: String = "",
    var sourceLanguage: Int = 0,
    var targetLanguage: Int = 0,
    var collectStu: Int = 0,
    var id: Long = 0L,
)
