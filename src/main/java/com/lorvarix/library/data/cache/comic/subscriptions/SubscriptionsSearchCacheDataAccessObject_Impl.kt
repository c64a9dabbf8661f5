/*
 * Caches search queries in the SubscriptionsSearchEntities table, keyed by an integer hash,
 * through Room. Each write (insert, delete all, and delete every row except one hash) runs through
 * CoroutinesRoom.execute inside its own transaction. Each delete borrows a shared prepared
 * statement and returns it in a finally block. Reads come from select, which returns a Flow that
 * reruns its query whenever Room reports a change to that table.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.flow.Flow

public class SubscriptionsSearchCacheDataAccessObject_Impl(
  private val __db: RoomDatabase
) : SubscriptionsSearchCacheDataAccessObject {
  /**
   * Because the SQL is INSERT OR REPLACE, a row that breaks a uniqueness constraint is replaced
   * rather than making the insert fail.
   */
  private val __insertionAdapterOfSubscriptionsSearchEntity:
      EntityInsertionAdapter<SubscriptionsSearchEntity>

  private val __preparedStmtOfDeleteAnother: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfSubscriptionsSearchEntity = object :
        EntityInsertionAdapter<SubscriptionsSearchEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SubscriptionsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: SubscriptionsSearchEntity) {
        // The Int hash is widened to Long for binding, so a hash of -5 is stored as -5.
        statement.bindLong(1, entity.hash.toLong())
        // A null query is stored as SQL NULL instead of being skipped.
        if (entity.query == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.query)
        }
      }
    }
    // This statement keeps only the rows matching the bound hash: with 42 bound, every row whose
    // search_hash is not 42 is removed.
    this.__preparedStmtOfDeleteAnother = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM SubscriptionsSearchEntities WHERE search_hash != ?"
        return _query
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM SubscriptionsSearchEntities"
        return _query
      }
    }
  }

  /**
   * The statement is released in finally, after the transaction ends, so it returns to the shared
   * pool even when the delete throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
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

  /**
   * Passes the Flow from select through b0_2.distinctUntilChanged.
   */
  public override fun `get`(hash: Int): Flow<SubscriptionsSearchEntity?> = b0_2.distinctUntilChanged(select(hash))

  public override suspend fun deleteAnother(hash: Int): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAnother.acquire()
      // The hash is bound before the transaction starts, and binding happens again on every call
      // because the statement object is shared.
      _stmt.bindLong(1, hash.toLong())
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAnother.release(_stmt)
      }
    }
  })

  public override suspend fun insert(entity: SubscriptionsSearchEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Inside the transaction, a failed insert is rolled back because setTransactionSuccessful
        // is never reached.
        __insertionAdapterOfSubscriptionsSearchEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public fun select(hash: Int): Flow<SubscriptionsSearchEntity?> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionsSearchEntities WHERE search_hash = ?", 1)
    // The bound statement is reused for every emission of the returned Flow, not just the first.
    _statement.bindLong(1, hash.toLong())
    // The table name array tells Room which table to watch, so any write to
    // SubscriptionsSearchEntities triggers a fresh query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SubscriptionsSearchEntities"),
        object : Callable<SubscriptionsSearchEntity?> {
      public override fun call(): SubscriptionsSearchEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "search_hash")
          val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "search_query")
          val _result: SubscriptionsSearchEntity?
          if (_cursor.moveToFirst()) {
            val _tmpHash: Int = _cursor.getInt(_cursorIndexOfHash)
            val _tmpQuery: String?
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
            }
            // A NULL search_query comes back as an empty string, so an entity inserted with a null
            // query reads back with "".
            _result = SubscriptionsSearchEntity(_tmpHash, _tmpQuery.orEmpty())
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when this callable is finalized, because every emission
      // of the Flow needs it.
      public fun finalize() {
        _statement.release()
      }
    })
  }
}
