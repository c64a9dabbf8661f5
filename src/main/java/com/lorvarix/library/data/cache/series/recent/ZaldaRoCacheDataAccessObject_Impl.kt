/*
 * Implements that contract over a RoomDatabase, building one insertion adapter and one shared
 * delete statement once, in init. Both writes run through CoroutinesRoom.execute inside an
 * explicit transaction, so anything that throws before setTransactionSuccessful is rolled back.
 * Reads go through getZaldaRoPreferenceEntity. It builds a Room flow that reruns its query
 * whenever ZaldaRoPreferenceEntities changes. observeZaldaRoPreference hands that flow to
 * b0_2.distinctUntilChanged.
 */
package com.lorvarix.library.data.cache.series.recent

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.series.recent.model.ZaldaRoPreferenceEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2

@Suppress("ClassName", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "CanBeVal", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "RedundantUnitReturnType", "UNUSED_ANONYMOUS_PARAMETER", "PrivatePropertyName", "SpellCheckingInspection", "LocalVariableName")
public class ZaldaRoCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ZaldaRoCacheDataAccessObject {
  /**
   * Every statement, transaction and flow in this class runs against this database.
   */
  private val __db: RoomDatabase

  /**
   * Writes an entity's id and authority columns, replacing a row it conflicts with instead of
   * failing.
   */
  private val __insertionAdapterOfZaldaRoPreferenceEntity:
      EntityInsertionAdapter<ZaldaRoPreferenceEntity>

  /**
   * One statement shared across calls, so each acquire must be matched by a release before another
   * caller can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfZaldaRoPreferenceEntity = object :
        EntityInsertionAdapter<ZaldaRoPreferenceEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ZaldaRoPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement, `value`: ZaldaRoPreferenceEntity) {
        // Slot 1 is preference_id, and the Int id is widened because bindLong takes a Long.
        statement.bindLong(1, value.id.toLong())
        // A null authority goes in as SQL NULL, and any other value is bound as text.
        if (value.authority == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.authority)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ZaldaRoPreferenceEntities"
    }
  }

  public override suspend fun deleteAll() {
    // The true flag asks Room to run the callable as transactional work off the calling coroutine.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          // Without this mark, endTransaction rolls the delete back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  public override suspend fun insertZaldaRoPreference(entity: ZaldaRoPreferenceEntity):
      Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Same pattern as deleteAll: the insert only persists once setTransactionSuccessful runs
        // before endTransaction.
        __db.beginTransaction()
        try {
          __insertionAdapterOfZaldaRoPreferenceEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override fun observeZaldaRoPreference(): Flow<ZaldaRoPreferenceEntity?> {
    return b0_2.distinctUntilChanged(getZaldaRoPreferenceEntity())
  }

  // Emits the stored preference row with id 1, or null when there is none.
  public fun getZaldaRoPreferenceEntity(): Flow<ZaldaRoPreferenceEntity?> {
    val _sql: String = "SELECT * FROM ZaldaRoPreferenceEntities WHERE preference_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The single placeholder is always bound to 1, so only the row with preference_id 1 is ever
    // read.
    _statement.bindLong(1, 1L)
    // Room reruns the callable each time ZaldaRoPreferenceEntities changes. False means the
    // query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ZaldaRoPreferenceEntities"),
        object : Callable<ZaldaRoPreferenceEntity?> {
      public override fun call(): ZaldaRoPreferenceEntity? {
        // The cursor is read as returned, without copying, and no cancellation signal is passed.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so a missing column throws here instead of reading the
          // wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "preference_id")
          val _cursorIndexOfAuthority: Int = getColumnIndexOrThrow(_cursor, "preference_authority")
          val _result: ZaldaRoPreferenceEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAuthority: String?
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority)
            }
            _result = ZaldaRoPreferenceEntity(_tmpId,_tmpAuthority!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed on both the return path and the exception path.
          _cursor.close()
        }
      }

      // The bound query is reused by every rerun of this flow. It goes back to Room's pool only
      // when this callable is finalized.
      protected open fun finalize() {
        _statement.release()
      }
    })
  }
}
