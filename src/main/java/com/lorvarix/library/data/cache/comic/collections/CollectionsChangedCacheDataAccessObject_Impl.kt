/*
 * Implements the collections-changed DAO directly on a RoomDatabase, with the SQL written out and
 * cursor columns mapped by hand. Writes go through CoroutinesRoom.execute inside an explicit
 * transaction, using an insertion adapter and a shared delete statement built once in init. Reads
 * come from a Flow that Room re-runs whenever CollectionsChangedEntities is invalidated, mapping
 * the row with id 1 to an entity or null.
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

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class CollectionsChangedCacheDataAccessObject_Impl(
    private val __db: RoomDatabase
) : CollectionsChangedCacheDataAccessObject {
  /**
   * Built once in init and reused by every insert; it compiles the INSERT OR REPLACE statement and
   * binds each entity's fields.
   */
  private val __insertionAdapterOfCollectionsChangedEntity: EntityInsertionAdapter<CollectionsChangedEntity>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfCollectionsChangedEntity =
        object : EntityInsertionAdapter<CollectionsChangedEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CollectionsChangedEntities` (`collections_changed_id`,`collections_changed`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, `value`: CollectionsChangedEntity) {
        statement.bindLong(1, value.id.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (value.changed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM CollectionsChangedEntities"
        return _query
      }
    }
  }

  override suspend fun insert(entity: CollectionsChangedEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCollectionsChangedEntity.insert(entity)
        // Success is marked only after the insert returns; if it throws, endTransaction rolls the
        // write back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Released in finally after the transaction ends, so the statement returns to the pool
        // even when the delete throws.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  override fun getDistinctCollectionsChanged(): Flow<CollectionsChangedEntity?> =
      getCollectionsChanged().distinctUntilChanged()

  override fun getCollectionsChanged(): Flow<CollectionsChangedEntity?> {
    val _sql: String = "SELECT * FROM CollectionsChangedEntities WHERE collections_changed_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the fixed id 1 to the single placeholder, matching the row the interface query names.
    _statement.bindLong(_argIndex, 1L)
    // Runs outside a transaction (false); Room calls the callable again each time
    // CollectionsChangedEntities is written, reusing the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("CollectionsChangedEntities"), object :
        Callable<CollectionsChangedEntity?> {
      override fun call(): CollectionsChangedEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "collections_changed_id")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "collections_changed")
          val _result: CollectionsChangedEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChanged: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfChanged)
            // Any nonzero stored value reads back as true, so 1 or 2 give true and only 0 gives
            // false.
            _tmpChanged = _tmp != 0
            _result = CollectionsChangedEntity(_tmpId, _tmpChanged)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      @Override
      protected fun finalize() {
        // Returns the query statement to Room's pool only once this callable is garbage collected,
        // since each re-run of call() still needs it bound.
        _statement.release()
      }
    })
  }
}
