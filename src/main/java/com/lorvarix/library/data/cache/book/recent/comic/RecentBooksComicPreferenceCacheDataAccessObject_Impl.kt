/*
 * Stores, clears and reads comic preference entries in the RecentBooksComicPreferenceEntities
 * table through Room. insert writes one entity with INSERT OR REPLACE, so writing an entity that
 * conflicts with a stored row overwrites that row. clear empties the table. deleteById runs a
 * SELECT by id and returns the first match, or null. isAdult is stored as the integer 1 or 0, and
 * it reads back as true for any nonzero value. Writes run in a transaction on a writable
 * connection, and the lookup uses a read-only one.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity

public class RecentBooksComicPreferenceCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : RecentBooksComicPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentBooksComicPreferenceEntity: EntityInsertAdapter<RecentBooksComicPreferenceEntity>
  init {
    this.__db = database
    this.__insertAdapterOfRecentBooksComicPreferenceEntity = object :
        EntityInsertAdapter<RecentBooksComicPreferenceEntity>() {
      // OR REPLACE removes any conflicting row before writing, so insert also serves as an update.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentBooksComicPreferenceEntities` (`id`,`alias`,`comicAlias`,`isAdult`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: RecentBooksComicPreferenceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.alias)
        statement.bindText(3, entity.comicAlias)
        // SQLite has no boolean column, so true is written as 1 and false as 0. The read side
        // treats any nonzero value as true, so a stored 2 reads back as true.
        val _tmp: Int = if (entity.isAdult) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
  }

  public override suspend fun insert(recentBooksComicPreferenceEntity: RecentBooksComicPreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentBooksComicPreferenceEntity.insert(_connection,
        recentBooksComicPreferenceEntity)
  }

  /**
   * Removes every row in one transaction. On an empty table it changes nothing.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentBooksComicPreferenceEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Read-only lookup of the entry with the given id.
  public override suspend fun deleteById(id: String): RecentBooksComicPreferenceEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM RecentBooksComicPreferenceEntities WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Indexes are looked up by name because SELECT * fixes no column order, and a missing column
      // throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
      val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "comicAlias")
      val _columnIndexOfIsAdult: Int = getColumnIndexOrThrow(_stmt, "isAdult")
      val _result: RecentBooksComicPreferenceEntity?
      if (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
        val _tmpComicAlias: String = _stmt.getText(_columnIndexOfComicAlias)
        // The stored integer is read as a Long and compared with 0. For example, 0 gives false and
        // 1 gives true.
        val _tmpIsAdult: Boolean = _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0
        _result = RecentBooksComicPreferenceEntity(_tmpId,_tmpAlias,_tmpComicAlias,_tmpIsAdult)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
