/*
 * Implements the search history DAO directly on a RoomDatabase. Each write goes through
 * CoroutinesRoom.execute inside an explicit transaction, using the insertion adapter or one of the
 * prepared statements built in init, and gives any acquired statement back in finally. The
 * one-shot read and the Flow read run the same top-five query and map cursor rows the same way;
 * the Flow version re-runs whenever SearchHistoryEntities changes. The companion accessor exposes
 * the database to callables such as LatestSearchHistoryCallable.
 */
package com.lorvarix.library.data.cache.search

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

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity

import kotlinx.coroutines.flow.Flow

import kotlin.jvm.internal.b0_2

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
class SearchHistoryCacheDataAccessObject_Impl(
  private val __db: RoomDatabase
) : SearchHistoryCacheDataAccessObject {
  /**
   * Binds an entity into an INSERT OR REPLACE, so a conflicting row is overwritten instead of
   * making the insert fail.
   */
  private val __insertionAdapterOfSearchHistoryEntity: EntityInsertionAdapter<SearchHistoryEntity>

  /**
   * Shared DELETE-by-query statement; every acquire must be paired with a release so the compiled
   * statement can be reused by later calls.
   */
  private val __preparedStmtOfDeleteQuery: SharedSQLiteStatement

  /**
   * Same top-five trim as the DAO annotation, with no arguments to bind.
   */
  private val __preparedStmtOfDeleteNotInTop5: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement
  /**
   * Only the statement holders are created here; each createQuery SQL is compiled when it is first
   * acquired.
   */
  init {
    this.__insertionAdapterOfSearchHistoryEntity = object : EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchHistoryEntities` (`search_history_query`,`search_history_created_at`) VALUES (?,?)"

      // Parameter 1 is the query text and parameter 2 the creation time, matching the column order
      // in createQuery.
      public override fun bind(statement: SupportSQLiteStatement, value: SearchHistoryEntity) {
        if (value.query == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.query)
        }
        statement.bindLong(2, value.createdAt)
      }
    }
    this.__preparedStmtOfDeleteQuery = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SearchHistoryEntities WHERE search_history_query = ?"
    }
    this.__preparedStmtOfDeleteNotInTop5 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SearchHistoryEntities WHERE search_history_query NOT IN (SELECT search_history_query FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5)"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SearchHistoryEntities"
    }
  }

  public override suspend fun insertSearchHistory(history: SearchHistoryEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the insert back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfSearchHistoryEntity.insert(history)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteSearchHistory(query: String): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before binding; it is released in finally even when the delete fails, so later
      // calls can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteQuery.acquire()
      var _argIndex: Int = 1
      if (query == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, query)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteQuery.release(_stmt)
      }
    }
  })

  /**
   * One-shot read of the five newest rows; unlike querySearchHistories, it releases its statement
   * after a single run.
   */
  public override suspend fun getRecentSearchHistory(): List<SearchHistoryEntity> {
    val _sql: String = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // When a signal can be created, cancelling the calling coroutine cancels the running query
    // through it.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<SearchHistoryEntity>> {
      public override fun call(): List<SearchHistoryEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "search_history_query")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "search_history_created_at")
          // Capacity is the cursor's row count, which is at most five because of LIMIT 5.
          val _result: MutableList<SearchHistoryEntity> = ArrayList<SearchHistoryEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SearchHistoryEntity
            val _tmpQuery: String?
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
            }
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            // A NULL query column makes the !! throw NullPointerException, which fails the whole
            // read.
            _item = SearchHistoryEntity(_tmpQuery!!,_tmpCreatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun deleteOutdatedSearchHistories(): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteNotInTop5.acquire()
      __db.beginTransaction()
      try {
        // executeUpdateDelete returns the number of deleted rows, and this method discards it.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteNotInTop5.release(_stmt)
      }
    }
  })

  /**
   * Empties the table; the Flow from querySearchHistories then re-runs and emits an empty list.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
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

  public override fun getSearchHistories(): Flow<List<SearchHistoryEntity>> = b0_2.distinctUntilChanged(querySearchHistories())

  /**
   * createFlow watches SearchHistoryEntities, so the callable runs once when the Flow is collected
   * and again after each write to that table, emitting a fresh list each time.
   */
  public fun querySearchHistories(): Flow<List<SearchHistoryEntity>> {
    val _sql: String = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false: the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SearchHistoryEntities"), object : Callable<List<SearchHistoryEntity>> {
      public override fun call(): List<SearchHistoryEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor,
              "search_history_query")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor,
              "search_history_created_at")
          val _result: MutableList<SearchHistoryEntity> = ArrayList<SearchHistoryEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SearchHistoryEntity
            val _tmpQuery: String?
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
            }
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            _item = SearchHistoryEntity(_tmpQuery!!,_tmpCreatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // re-run.
          _cursor.close()
        }
      }

      // The statement is released only when this callable is garbage collected, since the Flow may
      // invoke it any number of times.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  companion object {
    // Gives callables outside this class access to the database.
    @JvmStatic
    fun getDb(impl: SearchHistoryCacheDataAccessObject_Impl): RoomDatabase = impl.__db
  }
}
