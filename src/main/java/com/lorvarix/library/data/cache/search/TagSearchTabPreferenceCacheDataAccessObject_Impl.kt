/*
 * Implements the tab preference DAO over a RoomDatabase for a table whose only written column is
 * preference_tab. One insert adapter, created in init, is reused by every insert and replaces a
 * conflicting row. deleteAll clears the table, and find binds the tab, reads at most one row and
 * rebuilds the entity from its text. All three calls suspend; the writes run inside a transaction
 * and the read runs on a read-only connection.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TagSearchTabPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : TagSearchTabPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfTagSearchTabPreferenceEntity:
      EntityInsertAdapter<TagSearchTabPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTagSearchTabPreferenceEntity = object :
        EntityInsertAdapter<TagSearchTabPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TagSearchTabPreferenceEntities` (`preference_tab`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TagSearchTabPreferenceEntity) {
        // Index 1 is the single placeholder in the INSERT statement above.
        statement.bindText(1, entity.tab)
      }
    }
  }

  public override suspend fun insert(entity: TagSearchTabPreferenceEntity) {
    // The arguments false, true request a writable connection inside a transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTagSearchTabPreferenceEntity.insert(_connection, entity)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM TagSearchTabPreferenceEntities"
    // The statement is stepped once and then closed in the finally block, even if the delete
    // throws.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun find(tab: String): TagSearchTabPreferenceEntity? {
    val _sql: String = "SELECT * FROM TagSearchTabPreferenceEntities WHERE preference_tab = ?"
    // The arguments true, false request a read-only connection with no transaction, and the call
    // suspends instead of blocking the thread.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        // Looked up by name before stepping, so a table without preference_tab throws here instead
        // of returning a wrong value.
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "preference_tab")
        val _result: TagSearchTabPreferenceEntity?
        if (_stmt.step()) {
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          _result = TagSearchTabPreferenceEntity(_tmpTab)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
