/*
 * Implements RecentsSearchCacheDataAccessObject against the RecentsSearchEntities table, whose
 * rows pair an integer search_hash with a nullable search_query. Writes use one insertion adapter
 * and two shared delete statements, all built once in init. Each write runs in its own transaction
 * through CoroutinesRoom.execute and hands its statement back in finally. Reads come from
 * selectByHash, a Room flow bound to one hash that re-queries whenever the table changes and emits
 * null when no row matches; observe wraps that flow.
 */
package com.lorvarix.library.data.cache.comic.recents

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity

import kotlinx.coroutines.flow.Flow

import kotlin.jvm.internal.b0_2

import java.util.concurrent.Callable

@Suppress(names = ["unchecked", "deprecation"])
public class RecentsSearchCacheDataAccessObject_Impl(
  private val __db: RoomDatabase,
) : RecentsSearchCacheDataAccessObject {
  /**
   * With INSERT OR REPLACE, a row that clashes on a unique column is overwritten rather than
   * making the insert fail.
   */
  private val __insertionAdapterOfRecentsSearchEntity: EntityInsertionAdapter<RecentsSearchEntity>

  /**
   * Takes one bound hash and deletes by inequality; deleteByHash is its only user.
   */
  private val __preparedStmtOfDeleteAnother: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfRecentsSearchEntity = object : EntityInsertionAdapter<RecentsSearchEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentsSearchEntities` (`search_hash`,`search_query`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RecentsSearchEntity) {
        statement.bindLong(1, entity.hash.toLong())
        // A null query is bound as SQL NULL, never as a string.
        if (entity.query == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.query)
        }
      }
    }
    this.__preparedStmtOfDeleteAnother = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentsSearchEntities WHERE search_hash != ?"
        return _query
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentsSearchEntities"
        return _query
      }
    }
  }

  public override suspend fun insert(entity: RecentsSearchEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRecentsSearchEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Removes every entry whose hash differs from the given one.
  public override suspend fun deleteByHash(hash: Int): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAnother.acquire()
      var _argIndex: Int = 1
      // Only argument 1 exists. With stored hashes 3, 5 and 9 and hash 5, rows 3 and 9 are
      // deleted; a hash that matches no row empties the table.
      _stmt.bindLong(_argIndex, hash.toLong())
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // The release happens after endTransaction and inside finally, so the shared statement
        // goes back even if the delete throws.
        __preparedStmtOfDeleteAnother.release(_stmt)
      }
    }
  })

  /**
   * Clears every row with the parameterless shared DELETE; any running selectByHash flow then
   * re-queries and emits null.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDelete.release(_stmt)
    }
  })

  public override fun observe(hash: Int): Flow<RecentsSearchEntity?> = b0_2.distinctUntilChanged(selectByHash(hash))

  // Re-emits the entry for the hash whenever RecentsSearchEntities is modified.
  public fun selectByHash(hash: Int): Flow<RecentsSearchEntity?> {
    // The hash is bound once here, so each flow stays tied to the hash it was created with;
    // observing another hash needs a new call.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM RecentsSearchEntities WHERE search_hash = ?", 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, hash.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RecentsSearchEntities"), object : Callable<RecentsSearchEntity?> {
      public override fun call(): RecentsSearchEntity? {
        val _result: RecentsSearchEntity?
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Both lookups throw if the result lacks these column names, which ties this reader to
          // the table's schema.
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "search_hash")
          val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "search_query")
          // Only the first matching row is read; when nothing matches, the flow emits null.
          if (_cursor.moveToFirst()) {
            val _tmpHash: Int
            _tmpHash = _cursor.getInt(_cursorIndexOfHash)
            val _tmpQuery: String?
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
            }
            _result = RecentsSearchEntity(_tmpHash, _tmpQuery!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The acquired query is released only when this callable is finalized, since the flow may
      // run call repeatedly until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
