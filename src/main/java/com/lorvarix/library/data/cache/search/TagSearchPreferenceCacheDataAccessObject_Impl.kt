/*
 * Implements the tag search preference DAO over a RoomDatabase using hand-built SQL statements.
 * Every insert goes through one reusable adapter whose INSERT OR REPLACE statement binds five
 * columns, turning both tag ID lists into text with a shared converter. find reads the same
 * columns back and turns that text into lists again, so the two conversions must stay inverses.
 * Writes suspend and run inside a transaction, while find blocks the calling thread on a read-only
 * connection.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.converter.TagSearchIdsConverter

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TagSearchPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : TagSearchPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions: fromTagIds when binding rows and toTagIds when
   * reading them.
   */
  private val __tagSearchIdsConverter: TagSearchIdsConverter = TagSearchIdsConverter()

  /**
   * Built once in init and reused by every insert call instead of being recreated per write.
   */
  private val __insertAdapterOfTagSearchPreferenceEntity: EntityInsertAdapter<TagSearchPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTagSearchPreferenceEntity = object :
        EntityInsertAdapter<TagSearchPreferenceEntity>() {
      // OR REPLACE means a row that breaks a key or unique constraint is deleted and overwritten,
      // so the insert does not fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TagSearchPreferenceEntities` (`preference_tab`,`preference_language_with_country`,`preference_order`,`preference_include_tag_ids`,`preference_exclude_tag_ids`) VALUES (?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column order of the INSERT list above. For
      // example, index 4 is preference_include_tag_ids, so reordering either side stores values in
      // the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: TagSearchPreferenceEntity) {
        statement.bindText(1, entity.tab)
        statement.bindText(2, entity.languageWithCountry)
        statement.bindText(3, entity.order)
        val _tmp: String = __tagSearchIdsConverter.fromTagIds(entity.includeTagIds)
        statement.bindText(4, _tmp)
        val _tmp_1: String = __tagSearchIdsConverter.fromTagIds(entity.excludeTagIds)
        statement.bindText(5, _tmp_1)
      }
    }
  }

  public override suspend fun insert(entity: TagSearchPreferenceEntity) {
    // The arguments false, true request a writable connection inside a transaction, so a failed
    // insert is rolled back.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTagSearchPreferenceEntity.insert(_connection, entity)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM TagSearchPreferenceEntities"
    // Steps the statement once, since a DELETE yields no rows. The finally block closes the
    // statement even if the step throws.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun find(tab: String, languageWithCountry: String): TagSearchPreferenceEntity? {
    val _sql: String =
        "SELECT * FROM TagSearchPreferenceEntities WHERE preference_tab = ? AND preference_language_with_country = ?"
    // The arguments true, false request a read-only connection with no transaction. Because this
    // is performBlocking, the current thread waits until the query finishes.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        _argIndex = 2
        _stmt.bindText(_argIndex, languageWithCountry)
        // Column positions are looked up by name before stepping, so a table missing any of these
        // columns throws here rather than reading the wrong data.
        val _cursorIndexOfPreferenceTab: Int = getColumnIndexOrThrow(_stmt, "preference_tab")
        val _cursorIndexOfPreferenceLanguageWithCountry: Int = getColumnIndexOrThrow(_stmt,
            "preference_language_with_country")
        val _cursorIndexOfPreferenceOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
        val _cursorIndexOfPreferenceIncludeTagIds: Int = getColumnIndexOrThrow(_stmt, "preference_include_tag_ids")
        val _cursorIndexOfPreferenceExcludeTagIds: Int = getColumnIndexOrThrow(_stmt, "preference_exclude_tag_ids")
        val _result: TagSearchPreferenceEntity?
        if (_stmt.step()) {
          val _tmpPreferenceTab: String
          _tmpPreferenceTab = _stmt.getText(_cursorIndexOfPreferenceTab)
          val _tmpPreferenceLanguageWithCountry: String
          _tmpPreferenceLanguageWithCountry = _stmt.getText(_cursorIndexOfPreferenceLanguageWithCountry)
          val _tmpPreferenceOrder: String
          _tmpPreferenceOrder = _stmt.getText(_cursorIndexOfPreferenceOrder)
          val _tmpInclude: String
          _tmpInclude = _stmt.getText(_cursorIndexOfPreferenceIncludeTagIds)
          val _tmp: List<Long>
          // Turns the stored text back into IDs, the inverse of the fromTagIds call used in bind.
          _tmp = __tagSearchIdsConverter.toTagIds(_tmpInclude)
          val _tmpExclude: String
          _tmpExclude = _stmt.getText(_cursorIndexOfPreferenceExcludeTagIds)
          val _tmp_1: List<Long>
          _tmp_1 = __tagSearchIdsConverter.toTagIds(_tmpExclude)
          // The arguments are passed by position in the order tab, language-with-country, order,
          // include, exclude, so they must match the entity constructor's parameter order.
          _result = TagSearchPreferenceEntity(_tmpPreferenceTab,_tmpPreferenceLanguageWithCountry,_tmpPreferenceOrder,_tmp,_tmp_1)
        } else {
          // A query with no matching row yields null rather than an exception.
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
