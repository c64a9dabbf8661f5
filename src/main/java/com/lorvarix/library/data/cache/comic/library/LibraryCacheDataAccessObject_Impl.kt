/*
 * Room data access implementation for the library preference table. Both writes run through
 * CoroutinesRoom.execute inside a transaction. insert uses an INSERT OR REPLACE adapter, so a row
 * with an existing preference_id overwrites the old one, and deleteAll reuses one shared prepared
 * DELETE statement. observePreference builds a flow that reruns its query whenever Room reports a
 * change to LibraryPreferenceEntities, then drops consecutive equal results.
 */
package com.lorvarix.library.data.cache.comic.library

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.Callable

public class LibraryCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : LibraryCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLibraryPreferenceEntity: EntityInsertionAdapter<LibraryPreferenceEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    // Binds id to placeholder 1 and authority to placeholder 2, writing SQL NULL when authority is
    // null; the bind order must match the column list in the INSERT text.
    this.__insertionAdapterOfLibraryPreferenceEntity = object : EntityInsertionAdapter<LibraryPreferenceEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LibraryPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LibraryPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.authority == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.authority)
        }
      }
    }
    // The DELETE is compiled once and handed out by acquire; each use must be paired with release
    // so that the statement can be reused.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM LibraryPreferenceEntities"
        return _query
      }
    }
  }

  /**
   * The true flag makes Room run the callable as a transaction, so it goes to the transaction
   * dispatcher rather than the caller's thread.
   */
  public override suspend fun insert(entity: LibraryPreferenceEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLibraryPreferenceEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Release sits in finally after endTransaction, so the shared statement goes back for
        // reuse even when the delete throws.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * distinctUntilChanged compares entities with data class equality, so a table write that leaves
   * row 1 unchanged emits nothing new.
   */
  public override fun observePreference(): Flow<LibraryPreferenceEntity?> = getPreference().distinctUntilChanged()

  // Always reads the single preference row (id 1).
  public fun getPreference(): Flow<LibraryPreferenceEntity?> {
    val _sql: String = "SELECT * FROM LibraryPreferenceEntities WHERE preference_id = ?"
    // The query has one argument slot, and it is bound to 1, the fixed preference id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, 1)
    // Here false means the read does not run in a transaction. The array names the table whose
    // invalidation reruns call and emits a fresh result.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("LibraryPreferenceEntities"), object :
        Callable<LibraryPreferenceEntity?> {
      public override fun call(): LibraryPreferenceEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "preference_id")
          val _cursorIndexOfAuthority: Int = getColumnIndexOrThrow(_cursor, "preference_authority")
          val _result: LibraryPreferenceEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAuthority: String?
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority)
            }
            _result = LibraryPreferenceEntity(_tmpId,_tmpAuthority!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The same query object serves every rerun of call, so it goes back to Room's pool only when
      // this callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
