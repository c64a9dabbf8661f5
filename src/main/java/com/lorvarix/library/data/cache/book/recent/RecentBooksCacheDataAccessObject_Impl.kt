/*
 * Implements the recent-books preference DAO directly over Room's runtime helpers. Writes run
 * through CoroutinesRoom.execute inside a transaction. Inserts use an adapter issuing INSERT OR
 * REPLACE, and deletes reuse one shared prepared statement that is acquired and released around
 * each run. Reads come from queryPreference, a Room flow over one row that re-runs its query
 * whenever RecentBooksPreferenceEntities changes. observePreference then drops consecutive equal
 * results.
 */
package com.lorvarix.library.data.cache.book.recent

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("UNCHECKED_CAST")
class RecentBooksCacheDataAccessObject_Impl(
  __db: RoomDatabase
) : RecentBooksCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRecentBooksPreferenceEntity: EntityInsertionAdapter<RecentBooksPreferenceEntity>

  /**
   * A single compiled DELETE statement, reused by every call to deleteAll.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfRecentBooksPreferenceEntity = object :
        EntityInsertionAdapter<RecentBooksPreferenceEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentBooksPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"

      // Index 1 takes the id widened to a long, and index 2 takes the authority, bound as SQL NULL
      // when the entity's authority is null.
      override fun bind(statement: SupportSQLiteStatement, entity: RecentBooksPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.authority == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.authority)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentBooksPreferenceEntities"
        return _query
      }
    }
  }

  override suspend fun insertPreference(recentBooksPreference: RecentBooksPreferenceEntity) =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      // The insert commits only if setTransactionSuccessful is reached; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfRecentBooksPreferenceEntity.insert(recentBooksPreference)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun deleteAll() = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      // The statement is acquired before the transaction and released in finally, after
      // endTransaction. This lets the shared statement be reused by the next call even when the
      // delete throws.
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
   * distinctUntilChanged suppresses a re-emission when a write to the table yields an entity
   * equal, by its equals, to the previous one.
   */
  override fun observePreference(): Flow<RecentBooksPreferenceEntity?> =
      queryPreference().distinctUntilChanged()

  // The preference is stored as a single row with id 1.
  fun queryPreference(): Flow<RecentBooksPreferenceEntity?> {
    val _sql: String = "SELECT * FROM RecentBooksPreferenceEntities WHERE preference_id = ?"
    // The query object is sized for one bind argument and released only in finalize below, not
    // after each read. This is because the flow runs call again on every table invalidation and
    // needs the bound statement each time.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, 1)
    // The false argument runs the query outside a transaction. The table array names the single
    // table whose changes make the flow query again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RecentBooksPreferenceEntities"), object : Callable<RecentBooksPreferenceEntity?> {
      override fun call(): RecentBooksPreferenceEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name, and a missing column throws, so the entity's
          // column names and this query must agree.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "preference_id")
          val _cursorIndexOfAuthority: Int = getColumnIndexOrThrow(_cursor, "preference_authority")
          val _result: RecentBooksPreferenceEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAuthority: String?
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority)
            }
            _result = RecentBooksPreferenceEntity(_tmpId,_tmpAuthority!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Runs when the callable is garbage-collected, so the query object stays bound for as long
      // as the flow may still re-query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
