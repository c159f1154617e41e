/*
 * Concrete Room database behind AppDatabase: it creates, drops and validates the `item` and
 * `table` tables, and serves one lazily built DAO of each kind. Room calls createOpenDelegate when
 * the file is opened. createAllTables runs for a new file, onValidateSchema checks an existing
 * one, and onOpen turns on foreign keys and starts change tracking. The CREATE statements, the
 * column maps in onValidateSchema, and the version and hashes given to the delegate describe one
 * schema and must change together.
 */
package com.raltevo.base_lib.database

import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import strings.StringDecoder
import data.ItemDao
import data.ItemDao_Impl
import data.RecordDao
import data.RecordDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first getRecordDao call and reused for the life of this database object; the item
   * DAO below works the same way.
   */
  private val _recordDao: Lazy<RecordDao> = lazy {
      RecordDao_Impl(this)
  }

  private val _itemDao: Lazy<ItemDao> = lazy {
      ItemDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 11 with its identity hash; on open, Room compares the first hash with the one
    // stored in room_master_table, so that literal and the one in createAllTables must stay equal.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "4a8e941ca9f240dfa79a01c75b86c5b1", "7d595987efce51b7ac71b8b7790bac49") {
      override fun createAllTables(connection: SQLiteConnection) {
        // fixedStu and isCanRemove default to 0 in SQL, so inserts may omit them; inputTag has no
        // default and is NOT NULL, so every insert must supply it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `color` INTEGER NOT NULL, `inputTag` TEXT NOT NULL, `fixedStu` INTEGER NOT NULL DEFAULT 0, `isCanRemove` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_item_name` ON `item` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_item_tag` ON `item` (`tag`)")
        // The table is literally named `table`, an SQL keyword, so every statement on it needs the
        // backtick quoting; id is listed last but is still the AUTOINCREMENT key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table` (`userInput` TEXT NOT NULL, `time` TEXT NOT NULL, `modelName` TEXT NOT NULL, `recordType` INTEGER NOT NULL DEFAULT 0, `translate` TEXT NOT NULL, `sourceLanguage` INTEGER NOT NULL, `targetLanguage` INTEGER NOT NULL, `collectStu` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_table_userInput` ON `table` (`userInput`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_table_time` ON `table` (`time`)")
        connection.execSQL(RoomMasterTable.CREATE_QUERY)
        // Stores the delegate's identity hash in the single master row, which later opens read
        // back to detect a schema change.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES(42, '4a8e941ca9f240dfa79a01c75b86c5b1')")
      }

      // Room runs this when it rebuilds the file, for example when no migration path reaches
      // version 11 and the destructive fallback in AppDatabase.get applies; every row in both
      // tables is lost.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `item`")
        connection.execSQL("DROP TABLE IF EXISTS `table`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs before any migration to remove full-text-search sync triggers; neither table here is
      // an FTS table.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives name, SQL type, not-null flag, primary-key position (1 for id, 0 for
        // columns outside the key) and default text; the defaults must match the DEFAULT clauses
        // in createAllTables, with null where there is none.
        val _columnsItem: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "name" to TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "tag" to TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "color" to TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "inputTag" to TableInfo.Column("inputTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "fixedStu" to TableInfo.Column("fixedStu", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY), "isCanRemove" to TableInfo.Column("isCanRemove", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _indicesItem: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index("index_item_name", false, listOf("name"), listOf("ASC")), TableInfo.Index("index_item_tag", false, listOf("tag"), listOf("ASC")))
        val _foreignKeysItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _infoItem: TableInfo = TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem)
        val _existingItem: TableInfo = read(connection, "item")
        // Any difference, such as a renamed column or a missing index, fails validation with both
        // descriptions in the message, and the second table is then not checked.
        if (!_infoItem.equals(_existingItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |item(com.raltevo.base_lib.glob.db.Item).
              | Expected:
              |""".trimMargin() + _infoItem + """
              |
              | Found:
              |""".trimMargin() + _existingItem)
        }
        val _columnsTable: MutableMap<String, TableInfo.Column> = mutableMapOf("userInput" to TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "time" to TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "modelName" to TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "recordType" to TableInfo.Column("recordType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY), "translate" to TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "sourceLanguage" to TableInfo.Column("sourceLanguage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "targetLanguage" to TableInfo.Column("targetLanguage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "collectStu" to TableInfo.Column("collectStu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesTable: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index("index_table_userInput", false, listOf("userInput"), listOf("ASC")), TableInfo.Index("index_table_time", false, listOf("time"), listOf("ASC")))
        val _foreignKeysTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _infoTable: TableInfo = TableInfo("table", _columnsTable, _foreignKeysTable, _indicesTable)
        val _existingTable: TableInfo = read(connection, "table")
        if (!_infoTable.equals(_existingTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |table(com.raltevo.base_lib.glob.db.TranslateRecord).
              | Expected:
              |""".trimMargin() + _infoTable + """
              |
              | Found:
              |""".trimMargin() + _existingTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or view mappings are registered, so both maps stay empty.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _tablesCopy: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, _tablesCopy, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
  }

  public override fun clearAllTables() {
    // The false flag tells Room the tables have no foreign keys, which matches the empty key sets
    // validated above.
    super.performClear(false, "item", "table")
  }

  /**
   * Both DAOs are registered with empty lists because neither needs a type converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecordDao::class, emptyList())
    _typeConvertersMap.put(ItemDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the list from createAutoMigrations stay
   * empty; only the manual migration added in AppDatabase.get applies.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily created DAO, so repeated calls give the same instance.
   */
  public override fun getRecordDao(): RecordDao = _recordDao.value

  public override fun getItemDao(): ItemDao = _itemDao.value
}
