/*
 * Stores and reads cached collection-search entries in the CollectionsSearchEntities table through
 * Room, each row pairing an integer search_hash with a nullable search_query string. Each write
 * method runs its statement inside a transaction on Room's coroutine dispatcher. The two delete
 * methods borrow reusable statements created once in init and return them when done. Reads go
 * through getCollectionsSearchFlow, which builds a query bound to one hash and returns a Flow that
 * re-runs whenever Room reports the table changed; getCollectionsSearch wraps that Flow.
 */
package com.lorvarix.library.data.cache.comic.collections

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2

public class CollectionsSearchCacheDataAccessObject_Impl(
  private val __db: RoomDatabase,
) : CollectionsSearchCacheDataAccessObject {
  private val __insertionAdapterOfCollectionsSearchEntity: EntityInsertionAdapter<CollectionsSearchEntity>

  private val __preparedStmtOfDeleteAnother: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    // INSERT OR REPLACE means a row that clashes with a uniqueness constraint on the table is
    // replaced rather than causing a failure.
    this.__insertionAdapterOfCollectionsSearchEntity = object : EntityInsertionAdapter<CollectionsSearchEntity>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `CollectionsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: CollectionsSearchEntity) {
        // The Int hash is widened to Long for binding, and getInt narrows it back when read, so
        // values round-trip unchanged.
        statement.bindLong(1, entity.hash.toLong())
        if (entity.query == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.query)
        }
      }
    }
    this.__preparedStmtOfDeleteAnother = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CollectionsSearchEntities WHERE search_hash != ?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CollectionsSearchEntities"
    }
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the change
   * back.
   */
  public override suspend fun insert(entity: CollectionsSearchEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCollectionsSearchEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(hash: Int): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is released in finally, so it returns to the pool even when the
      // delete fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAnother.acquire()
      // The bound hash is the one row kept: with rows for hashes 1, 2 and 3 and hash 2 passed,
      // rows 1 and 3 are deleted.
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

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      __db.beginTransaction()
      try {
        // This statement has no WHERE clause, so it empties the whole table.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override fun getCollectionsSearch(hash: Int): Flow<CollectionsSearchEntity?> = b0_2.distinctUntilChanged(getCollectionsSearchFlow(hash))

  public fun getCollectionsSearchFlow(hash: Int): Flow<CollectionsSearchEntity?> {
    val _sql: String = "SELECT * FROM CollectionsSearchEntities WHERE search_hash = ?"
    // The 1 is the number of bind arguments the query holds.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, hash.toLong())
    // The callable runs once at collection and again each time CollectionsSearchEntities is
    // invalidated, and every run reuses the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("CollectionsSearchEntities"), object : Callable<CollectionsSearchEntity?> {
      public override fun call(): CollectionsSearchEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "search_hash")
          val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "search_query")
          val _result: CollectionsSearchEntity?
          if (_cursor.moveToFirst()) {
            val _tmpHash: Int
            _tmpHash = _cursor.getInt(_cursorIndexOfHash)
            val _tmpQuery: String?
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
            }
            _result = CollectionsSearchEntity(_tmpHash,_tmpQuery!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement lives as long as the Flow's callable and is returned to Room's pool only
      // when that object is finalized.
      public fun finalize() {
        _statement.release()
      }
    })
  }
}
