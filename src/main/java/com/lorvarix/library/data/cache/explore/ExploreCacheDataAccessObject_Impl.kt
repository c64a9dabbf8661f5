/*
 * Implements the explore DAO on a RoomDatabase. An insertion adapter and a shared delete statement
 * are built once in init, and both writes run inside transactions through CoroutinesRoom.execute.
 * Reads come from a flow that reruns the id-1 query whenever ExplorePreferenceEntities changes,
 * emitting the mapped row or null.
 */
package com.lorvarix.library.data.cache.explore

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.explore.model.ExplorePreferenceEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2

@Suppress("UNCHECKED_CAST")
class ExploreCacheDataAccessObject_Impl(
  private val db: RoomDatabase
) : ExploreCacheDataAccessObject {
  /**
   * Binds each entity to the three placeholders of an INSERT OR REPLACE, so inserting an existing
   * id overwrites that row.
   */
  private val insertionAdapterOfExplorePreferenceEntity:
      EntityInsertionAdapter<ExplorePreferenceEntity>

  /**
   * One reusable DELETE statement: each use must acquire it and then release it, which deleteAll
   * does in its finally block.
   */
  private val preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.insertionAdapterOfExplorePreferenceEntity = object :
        EntityInsertionAdapter<ExplorePreferenceEntity>(db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ExplorePreferenceEntities` (`preference_id`,`preference_authority`,`preference_path`) VALUES (?,?,?)"

      // Placeholders are 1-based in column order, and a null authority or path is bound as SQL
      // NULL.
      override fun bind(stmt: SupportSQLiteStatement, value: ExplorePreferenceEntity) {
        stmt.bindLong(1, value.id.toLong())
        if (value.authority == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, value.authority)
        }
        if (value.path == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.path)
        }
      }
    }

    this.preparedStmtOfDelete = object : SharedSQLiteStatement(db) {
      override fun createQuery(): String = "DELETE FROM ExplorePreferenceEntities"
    }
  }

  override suspend fun insert(v: ExplorePreferenceEntity) {
    // Because endTransaction commits only after setTransactionSuccessful is reached, an insert
    // that throws is rolled back.
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      override fun call() {
        db.beginTransaction()
        try {
          insertionAdapterOfExplorePreferenceEntity.insert(v)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  override suspend fun deleteAll() {
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      override fun call() {
        val _stmt = preparedStmtOfDelete.acquire()
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
          // The statement is released after endTransaction even when the delete fails, so it can
          // be acquired again later.
          preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  override fun observePreference(): Flow<ExplorePreferenceEntity?> = b0_2.distinctUntilChanged(createPreferenceFlow())

  fun createPreferenceFlow(): Flow<ExplorePreferenceEntity?> {
    val _sql = "SELECT * FROM ExplorePreferenceEntities WHERE preference_id = ?"
    // The query has a single bind argument, set to 1 here, so every rerun reads the same row.
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex = 1
    _statement.bindLong(_argIndex, 1.toLong())
    // The table list makes Room rerun call() whenever ExplorePreferenceEntities is written, for
    // example after insert or deleteAll.
    return CoroutinesRoom.createFlow(db, false, arrayOf("ExplorePreferenceEntities"), object : Callable<ExplorePreferenceEntity?> {
      override fun call(): ExplorePreferenceEntity? {
        val _cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "preference_id")
          val _cursorIndexOfAuthority = getColumnIndexOrThrow(_cursor, "preference_authority")
          val _cursorIndexOfPath = getColumnIndexOrThrow(_cursor, "preference_path")
          val _result: ExplorePreferenceEntity?
          if(_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAuthority: String?
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority)
            }
            val _tmpPath: String?
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath)
            }
            _result = ExplorePreferenceEntity(_tmpId,_tmpAuthority!!,_tmpPath!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // flow may rerun it for as long as it is collected.
      fun finalize() {
        _statement.release()
      }
    })
  }
}
