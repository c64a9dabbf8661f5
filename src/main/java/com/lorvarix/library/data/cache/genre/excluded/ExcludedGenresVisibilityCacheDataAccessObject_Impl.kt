/*
 * Stores and streams the exclusion-settings visibility flag in a single-row table. Writes go
 * through an insertion adapter inside a transaction and replace the row with the same id. Reads
 * bind the fixed id, turn the integer column back into a boolean, and are re-run by Room whenever
 * the table changes, with equal results dropped before callers see them.
 */
package com.lorvarix.library.data.cache.genre.excluded

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class ExcludedGenresVisibilityCacheDataAccessObject_Impl(
  private val __db: RoomDatabase
) : ExcludedGenresVisibilityCacheDataAccessObject {
  private val __insertionAdapterOfExcludedGenresVisibilityEntity:
      EntityInsertionAdapter<ExcludedGenresVisibilityEntity>

  init {
    this.__insertionAdapterOfExcludedGenresVisibilityEntity = object :
        EntityInsertionAdapter<ExcludedGenresVisibilityEntity>(__db) {
      // The SQL and bind below must keep the same column order: id at index 1, visibility at index
      // 2.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ExcludedGenresVisibilityEntities` (`excluded_genres_visibility_id`,`excluded_genres_visibility`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          value: ExcludedGenresVisibilityEntity) {
        statement.bindLong(1, value.id.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read path maps
        // any non-zero value back to true.
        val _tmp: Int = if (value.visibility) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
  }

  public override suspend fun insert(entity: ExcludedGenresVisibilityEntity) {
    // Passing true runs the call in Room's transaction context; endTransaction in finally rolls
    // back unless setTransactionSuccessful was reached.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfExcludedGenresVisibilityEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  // Emits only when the stored entity actually changes.
  public override fun observeExcludedGenresVisibility(): Flow<ExcludedGenresVisibilityEntity?> =
      queryExcludedGenresVisibility().distinctUntilChanged()

  public fun queryExcludedGenresVisibility(): Flow<ExcludedGenresVisibilityEntity?> {
    val _sql: String = "SELECT * FROM ExcludedGenresVisibilityEntities WHERE excluded_genres_visibility_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Only the row with key ID is ever read, which is the entity's default id, so other rows are
    // ignored.
    _statement.bindLong(_argIndex, ExcludedGenresVisibilityEntity.ID.toLong())
    // Room re-runs the callable each time the named table is invalidated by a write, so every
    // insert leads to a fresh read.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ExcludedGenresVisibilityEntities"),
        object : Callable<ExcludedGenresVisibilityEntity?> {
      public override fun call(): ExcludedGenresVisibilityEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "excluded_genres_visibility_id")
          val _cursorIndexOfVisibility: Int = getColumnIndexOrThrow(_cursor,
              "excluded_genres_visibility")
          val _result: ExcludedGenresVisibilityEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVisibility: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfVisibility)
            _tmpVisibility = _tmp != 0
            _result = ExcludedGenresVisibilityEntity(_tmpId, _tmpVisibility)
          } else {
            // An empty table, before the first insert, gives null rather than a default entity.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // One statement is shared by every run of the callable, so it is released only when the
      // callable itself is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
