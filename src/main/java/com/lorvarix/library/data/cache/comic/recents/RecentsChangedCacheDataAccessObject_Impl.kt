/*
 * Implements RecentsChangedCacheDataAccessObject on a RoomDatabase, over a table
 * RecentsChangedEntities of integer id and flag rows. Writes go through an insertion adapter and a
 * shared delete statement, both built once in init. Each write runs inside its own explicit
 * transaction through CoroutinesRoom.execute. Reads come from selectChanged, which only ever asks
 * for the row with id 1 and yields null when it is absent; observeChanged wraps that flow.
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

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity

import kotlinx.coroutines.flow.Flow

import kotlin.jvm.internal.b0_2

import java.util.concurrent.Callable

@Suppress(names = ["unchecked", "deprecation"])
public class RecentsChangedCacheDataAccessObject_Impl(
  private val __db: RoomDatabase,
) : RecentsChangedCacheDataAccessObject {
  /**
   * Built once in init and reused by every insert. Its INSERT OR REPLACE means a row clashing on a
   * unique column is overwritten instead of failing.
   */
  private val __insertionAdapterOfRecentsChangedEntity: EntityInsertionAdapter<RecentsChangedEntity>
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfRecentsChangedEntity = object : EntityInsertionAdapter<RecentsChangedEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentsChangedEntities` (`recents_changed_id`,`recents_changed`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RecentsChangedEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The flag is stored as an integer, 1 for true and 0 for false; selectChanged turns any
        // nonzero value, such as 2, back into true.
        val _tmp: Int = if (entity.changed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    // Shared so the compiled DELETE can be acquired and released on each call instead of being
    // rebuilt.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentsChangedEntities"
        return _query
      }
    }
  }

  public override suspend fun insert(recentsChanged: RecentsChangedEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRecentsChangedEntity.insert(recentsChanged)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the whole RecentsChangedEntities table and reads nothing back; a running selectChanged
   * flow then re-queries and emits null.
   */
  public override suspend fun queryChanged() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // The release happens after endTransaction and inside finally, so the shared statement is
        // handed back even when the delete throws.
        __preparedStmtOfDelete.release(_stmt)
      }
    })
  }

  public override fun observeChanged(): Flow<RecentsChangedEntity?> = b0_2.distinctUntilChanged(selectChanged())

  // Re-emits the single change row whenever RecentsChangedEntities is modified.
  public fun selectChanged(): Flow<RecentsChangedEntity?> {
    // The id is fixed at 1, so only that row is ever observed; rows stored under any other id
    // never reach this flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM RecentsChangedEntities WHERE recents_changed_id = ?", 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, 1.toLong())
    // The false means the query is not wrapped in a transaction; the table array names what Room
    // watches before it re-runs call.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RecentsChangedEntities"), object : Callable<RecentsChangedEntity?> {
      public override fun call(): RecentsChangedEntity? {
        val _result: RecentsChangedEntity?
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor,
              "recents_changed_id")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor,
              "recents_changed")
          // An empty result set yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpChanged: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfChanged)
            _tmpChanged = _tmp != 0
            _result = RecentsChangedEntity(_tmpId, _tmpChanged)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The acquired query is released only when this callable is finalized, because the flow may
      // re-run call any number of times until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
