/*
 * Implements the adult-preference DAO on a RoomDatabase with one INSERT OR REPLACE adapter, one
 * reusable DELETE statement and a reactive SELECT. Writes go through CoroutinesRoom.execute and
 * wrap their work in an explicit transaction. Reads go through CoroutinesRoom.createFlow, which
 * re-runs the query whenever UserAdultPreferenceEntities is invalidated, so each insert or delete
 * here leads the observed Flow to query again. The boolean preference is stored as integer 1 or 0
 * and read back as nonzero-means-true.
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

import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity

import kotlinx.coroutines.flow.Flow

import java.util.concurrent.Callable

import kotlin.jvm.internal.b0_2

class UserAdultPreferenceDataAccessObject_Impl(__db: RoomDatabase) : UserAdultPreferenceDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Bind indexes follow the column order in createQuery: 1 is preference_id, 2 is
   * preference_adult.
   */
  private val __insertionAdapterOfUserAdultPreferenceEntity: EntityInsertionAdapter<UserAdultPreferenceEntity>

  /**
   * Reused across deleteAll calls; each acquire must be paired with a release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfUserAdultPreferenceEntity = object : EntityInsertionAdapter<UserAdultPreferenceEntity>(__db) {
      override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `UserAdultPreferenceEntities` (`preference_id`,`preference_adult`) VALUES (?,?)"
      }

      override fun bind(statement: SupportSQLiteStatement, entity: UserAdultPreferenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        // SQLite has no boolean column type, so true is written as 1 and false as 0.
        val _tmp = if (entity.adult) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query = "DELETE FROM UserAdultPreferenceEntities"
        return _query
      }
    }
  }

  override suspend fun deleteAll() {
    // The true argument asks Room to run the callable in a transaction context; the callable still
    // begins and ends its own transaction.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        val _stmt = __preparedStmtOfDelete.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          // Ending the transaction and releasing the statement both sit in finally, so a failing
          // delete still returns the shared statement.
          __db.endTransaction()
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  override fun observePreference(): Flow<UserAdultPreferenceEntity?> {
    // Room re-queries on any write to the table, so re-inserting an equal entity would emit again;
    // the raw flow is passed through distinctUntilChanged.
    return b0_2.distinctUntilChanged(queryPreferenceFlow())
  }

  override suspend fun insertPreference(entity: UserAdultPreferenceEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // With REPLACE, an existing row that has the same preference_id is overwritten instead
          // of causing a conflict.
          __insertionAdapterOfUserAdultPreferenceEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  fun queryPreferenceFlow(): Flow<UserAdultPreferenceEntity?> {
    val _sql = "SELECT * FROM UserAdultPreferenceEntities WHERE preference_id = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex = 1
    // Only the row whose preference_id is 1 is selected.
    _statement.bindLong(_argIndex, 1)
    // false means the query is not run in a transaction; the table-name array is what Room watches
    // to decide when to re-run call.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("UserAdultPreferenceEntities"), object : Callable<UserAdultPreferenceEntity?> {
      override fun call(): UserAdultPreferenceEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "preference_id")
          val _cursorIndexOfAdult = getColumnIndexOrThrow(_cursor, "preference_adult")
          val _result: UserAdultPreferenceEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmp = _cursor.getInt(_cursorIndexOfAdult)
            // Any nonzero stored value counts as true, e.g. 1 gives true and 0 gives false.
            val _tmpAdult = _tmp != 0
            _result = UserAdultPreferenceEntity(_tmpId, _tmpAdult)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement is shared by every re-run of call, so it is released only when the
      // callable itself is finalized, not after each query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
