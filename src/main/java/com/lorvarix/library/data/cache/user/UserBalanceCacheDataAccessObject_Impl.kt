/*
 * Backs the balance DAO with a RoomDatabase: an INSERT OR REPLACE adapter that writes id, coin,
 * bonus coin and point, a reusable DELETE statement, and a SELECT exposed as a Flow. Each write
 * runs through CoroutinesRoom.execute inside its own transaction. Room re-runs the SELECT whenever
 * UserBalanceEntities changes, so after insertBalance or deleteAll the observed Flow is queried
 * again. It yields null until a row with user_balance_id 1 exists.
 */
package com.lorvarix.library.data.cache.user

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.lorvarix.library.data.cache.user.model.UserBalanceEntity

import kotlinx.coroutines.flow.Flow

import java.util.concurrent.Callable

import kotlin.jvm.internal.b0_2

class UserBalanceCacheDataAccessObject_Impl(__db: RoomDatabase) : UserBalanceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Bind indexes follow the column order in createQuery: 1 id, 2 coin, 3 bonus coin, 4 point.
   */
  private val __insertionAdapterOfUserBalanceEntity: EntityInsertionAdapter<UserBalanceEntity>

  /**
   * Shared by deleteAll calls; acquire and release must stay paired so the statement can be
   * reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfUserBalanceEntity = object : EntityInsertionAdapter<UserBalanceEntity>(__db) {
      override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `UserBalanceEntities` (`user_balance_id`,`user_balance_coin`,`user_balance_bonus_coin`,`user_balance_point`) VALUES (?,?,?,?)"
      }

      override fun bind(statement: SupportSQLiteStatement, entity: UserBalanceEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Each count is bound through bindLong, so SQLite stores it as an INTEGER.
        statement.bindLong(2, entity.coin.toLong())
        statement.bindLong(3, entity.bonusCoin.toLong())
        statement.bindLong(4, entity.point.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query = "DELETE FROM UserBalanceEntities"
        return _query
      }
    }
  }

  override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        // The statement is acquired before the transaction begins, so the finally block always has
        // a statement to release.
        val _stmt = __preparedStmtOfDelete.acquire()
        __db.beginTransaction()
        try {
          // The number of deleted rows is returned by this call but ignored here.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  override fun observeBalance(): Flow<UserBalanceEntity?> {
    // A write that leaves the balance unchanged still triggers a re-query; the raw flow is passed
    // through distinctUntilChanged.
    return b0_2.distinctUntilChanged(queryBalanceFlow())
  }

  override suspend fun insertBalance(entity: UserBalanceEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // REPLACE overwrites any existing row with the same user_balance_id, e.g. inserting coin
          // 50 over coin 20 leaves only coin 50.
          __insertionAdapterOfUserBalanceEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  fun queryBalanceFlow(): Flow<UserBalanceEntity?> {
    val _sql = "SELECT * FROM UserBalanceEntities WHERE user_balance_id = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex = 1
    // Only the row whose user_balance_id is 1 is selected.
    _statement.bindLong(_argIndex, 1)
    // false means no transaction for the read; Room watches the named table and calls the callable
    // again after each change to it.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("UserBalanceEntities"), object : Callable<UserBalanceEntity?> {
      override fun call(): UserBalanceEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "user_balance_id")
          val _cursorIndexOfCoin = getColumnIndexOrThrow(_cursor, "user_balance_coin")
          val _cursorIndexOfBonusCoin = getColumnIndexOrThrow(_cursor, "user_balance_bonus_coin")
          val _cursorIndexOfPoint = getColumnIndexOrThrow(_cursor, "user_balance_point")
          val _result: UserBalanceEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpCoin = _cursor.getInt(_cursorIndexOfCoin)
            val _tmpBonusCoin = _cursor.getInt(_cursorIndexOfBonusCoin)
            val _tmpPoint = _cursor.getInt(_cursorIndexOfPoint)
            // Constructor arguments are positional: id, coin, bonusCoin, point, the same order the
            // columns were read above.
            _result = UserBalanceEntity(_tmpId, _tmpCoin, _tmpBonusCoin, _tmpPoint)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement outlives each query because every re-run of call reuses it; it is released
      // only when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
