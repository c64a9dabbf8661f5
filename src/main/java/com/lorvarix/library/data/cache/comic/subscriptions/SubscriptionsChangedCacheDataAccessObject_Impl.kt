/*
 * Room data access for the single-row subscriptions-changed flag. The constructor builds an insert
 * adapter and a shared DELETE statement from the given database. insert and deleteAll run these
 * through CoroutinesRoom.execute inside a write transaction. querySubscriptionsChanged returns a
 * flow that reruns its id query whenever SubscriptionsChangedEntities is invalidated. Booleans are
 * stored as 1 or 0 and read back as nonzero or zero.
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
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class SubscriptionsChangedCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : SubscriptionsChangedCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertionAdapterOfSubscriptionsChangedEntity:
      EntityInsertionAdapter<SubscriptionsChangedEntity>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    // Built once per DAO and reused for every insert. bind fills the two placeholders in column
    // order.
    this.__insertionAdapterOfSubscriptionsChangedEntity = object :
        EntityInsertionAdapter<SubscriptionsChangedEntity>(__db) {
      // With OR REPLACE, a row that conflicts on a key is overwritten instead of raising a
      // constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SubscriptionsChangedEntities` (`subscriptions_changed_id`,`subscriptions_changed`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: SubscriptionsChangedEntity) {
        statement.bindLong(1, entity.id.toLong())
        // SQLite has no boolean column type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.changed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    // Compiled once and handed out through acquire and release, so repeated deleteAll calls share
    // one statement.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SubscriptionsChangedEntities"
    }
  }

  public override suspend fun insert(entity: SubscriptionsChangedEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
      // endTransaction in finally rolls the write back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfSubscriptionsChangedEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in finally after it ends, so the statement is
      // returned even when the delete throws.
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

  public override fun getSubscriptionsChanged(): Flow<SubscriptionsChangedEntity?> =
      b0_2.distinctUntilChanged(querySubscriptionsChanged())

  /**
   * The id binding is made once here and reused on every rerun of call().
   */
  public fun querySubscriptionsChanged(): Flow<SubscriptionsChangedEntity?> {
    val _sql: String = "SELECT * FROM SubscriptionsChangedEntities WHERE subscriptions_changed_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The single row is always stored under id 1.
    _statement.bindLong(1, 1L)
    // false runs the query outside a transaction. Room watches the listed table, so any write to
    // it, including deleteAll, triggers a fresh call().
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SubscriptionsChangedEntities"), object :
        Callable<SubscriptionsChangedEntity?> {
      // The shared query can be released only when the callable itself is collected, because every
      // rerun of call() reuses it.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): SubscriptionsChangedEntity? {
        // The cursor is closed in finally, whether mapping succeeds or getColumnIndexOrThrow
        // throws on a missing column.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "subscriptions_changed_id")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "subscriptions_changed")
          val _result: SubscriptionsChangedEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChanged: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfChanged)
            // Any nonzero value counts as true, so a stored 1 reads as true and 0 as false.
            _tmpChanged = _tmp != 0
            _result = SubscriptionsChangedEntity(_tmpId, _tmpChanged)
          } else {
            // Reached when no row exists, for example before the first insert or after deleteAll,
            // so the flow emits null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }
}
