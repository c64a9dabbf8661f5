/*
 * Implements the bookmark-settings queries against a RoomDatabase by binding SQL statements and
 * mapping cursor rows to BookmarkSettingsEntity. Writes run through CoroutinesRoom.execute inside
 * a transaction. One-shot reads release their RoomSQLiteQuery when done, while the Flow read
 * reruns its query each time the BookmarkSettingsEntities table is invalidated. Both reads map the
 * row the same way, so a change to the columns must be made in the insert binding and in both
 * cursor mappings together.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class BookmarkSettingsCacheDataAccessObject_Impl(
  private val __db: RoomDatabase
) : BookmarkSettingsCacheDataAccessObject {
  /**
   * Built once and reused for every insert; with INSERT OR REPLACE, a row whose id already exists
   * is overwritten instead of failing.
   */
  private val __insertionAdapterOfBookmarkSettingsEntity: EntityInsertionAdapter<BookmarkSettingsEntity>
  /**
   * Shared delete statement; each use acquires it and must release it so later calls can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfBookmarkSettingsEntity = object : EntityInsertionAdapter<BookmarkSettingsEntity>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `BookmarkSettingsEntities` (`bookmark_settings_id`,`bookmark_settings_time`,`bookmark_settings_location`) VALUES (?,?,?)"

      // Binds in column order id, time, location; SQLite has no boolean type, so true is stored as
      // 1 and false as 0.
      override fun bind(statement: SupportSQLiteStatement, value: BookmarkSettingsEntity) {
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.time)
        val _tmp: Int = if (value.location) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM BookmarkSettingsEntities"
        return _query
      }

    }
  }

  /**
   * Runs with the inTransaction flag and commits only if setTransactionSuccessful is reached; if
   * the insert throws, endTransaction rolls the transaction back.
   */
  override suspend fun insert(settings: BookmarkSettingsEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBookmarkSettingsEntity.insert(settings)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit>
      {
    override fun call() {
      // Acquired before the transaction and released in finally after endTransaction, so the
      // shared statement is returned even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * One-shot read of row id 1 that returns the mapped entity, or null when no such row exists.
   */
  override suspend fun getBookmarkSettings(): BookmarkSettingsEntity? {
    val _sql: String = "SELECT * FROM BookmarkSettingsEntities WHERE bookmark_settings_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, 1)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<BookmarkSettingsEntity?> {
      override fun call(): BookmarkSettingsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so a missing column throws here rather than reading the
          // wrong position.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_id")
          val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_time")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_location")
          val _result: BookmarkSettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTime: Long
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
            val _tmpLocation: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfLocation)
            // Any nonzero value reads as true, which reverses the binding in insert: a stored 1
            // gives true and 0 gives false.
            _tmpLocation = _tmp != 0
            _result = BookmarkSettingsEntity(_tmpId,_tmpTime,_tmpLocation)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released right after reading because this statement serves only this single call.
          _statement.release()
        }
      }
    })
  }

  override fun getBookmarkSettingsFlow(): Flow<BookmarkSettingsEntity?> =
      b0_2.distinctUntilChanged(queryBookmarkSettingsFlow())

  /**
   * Builds a Flow that runs the id-1 query and reruns it after each write to
   * BookmarkSettingsEntities, emitting null while the row is absent.
   */
  fun queryBookmarkSettingsFlow(): Flow<BookmarkSettingsEntity?> {
    val _sql: String = "SELECT * FROM BookmarkSettingsEntities WHERE bookmark_settings_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, 1)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("BookmarkSettingsEntities"), object :
        Callable<BookmarkSettingsEntity?> {
      override fun call(): BookmarkSettingsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_id")
          val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_time")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "bookmark_settings_location")
          val _result: BookmarkSettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTime: Long
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
            val _tmpLocation: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfLocation)
            _tmpLocation = _tmp != 0
            _result = BookmarkSettingsEntity(_tmpId,_tmpTime,_tmpLocation)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed on each run; the statement is kept because the Callable
          // executes it again on every table change.
          _cursor.close()
        }
      }

      // The statement is released only when the garbage collector finalizes this Callable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
