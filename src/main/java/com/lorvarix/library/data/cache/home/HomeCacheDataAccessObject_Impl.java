/*
 * Reads and writes last-viewed-comic rows for home curations through Room, with each operation
 * exposed as a suspending call via CoroutinesRoom. upsert writes a row with INSERT OR REPLACE, the
 * delete clears the whole table, and getLastViewedComic reads the row whose home_curations_id is
 * 1, giving null when there is none. Both writes run inside an explicit transaction, while the
 * read runs outside one and can be cancelled. The insertion adapter and the delete statement are
 * built once in the constructor and reused on every call.
 */
package com.lorvarix.library.data.cache.home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class HomeCacheDataAccessObject_Impl implements HomeCacheDataAccessObject {
  private final RoomDatabase __db;

  /**
   * The REPLACE conflict clause makes an insert that clashes with an existing key overwrite that
   * row rather than fail, which is what lets upsert serve for both a first write and an update.
   */
  private final EntityInsertionAdapter<HomeCurationsLastViewedComicEntity> __insertionAdapterOfHomeCurationsLastViewedComicEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeCurationsLastViewedComic;

  public HomeCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeCurationsLastViewedComicEntity = new EntityInsertionAdapter<HomeCurationsLastViewedComicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HomeCurationsLastViewedComicEntities` (`home_curations_id`,`last_viewed_comic_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCurationsLastViewedComicEntity value) {
        // Bind positions 1 and 2 follow the column order in the INSERT text, so reordering either
        // side without the other swaps the values.
        stmt.bindLong(1, value.getHomeCurationsId());
        stmt.bindLong(2, value.getLastViewedComicId());
      }
    };
    this.__preparedStmtOfDeleteHomeCurationsLastViewedComic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeCurationsLastViewedComicEntities";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final HomeCurationsLastViewedComicEntity entity,
      Continuation $completion) {
    // The true argument asks Room to run the callable as a transaction-aware write; the explicit
    // begin and end below wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeCurationsLastViewedComicEntity.insert(entity);
          // If insert throws, this line is skipped, so endTransaction in the finally block rolls
          // the insert back instead of committing it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHomeCurationsLastViewedComicFor(
      final Continuation _cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeCurationsLastViewedComic.acquire();
        __db.beginTransaction();
        try {
          // The DELETE has no WHERE clause, so every row is removed regardless of
          // home_curations_id.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHomeCurationsLastViewedComic.release(_stmt);
        }
      }
    }, _cont);
  }

  @Override
  public Object getLastViewedComic(
      final Continuation $completion) {
    final String _sql = "SELECT * FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id = ?";
    // The second argument is the number of bind parameters, one here for the single placeholder in
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The home curation id is fixed at 1.
    _statement.bindLong(_argIndex, 1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HomeCurationsLastViewedComicEntity>() {
      @Override
      public HomeCurationsLastViewedComicEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHomeCurationsId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_curations_id");
          final int _cursorIndexOfLastViewedComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_comic_id");
          final HomeCurationsLastViewedComicEntity _result;
          // Only the first row is read; with no matching row the method yields null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpHomeCurationsId;
            _tmpHomeCurationsId = _cursor.getInt(_cursorIndexOfHomeCurationsId);
            final long _tmpLastViewedComicId;
            _tmpLastViewedComicId = _cursor.getLong(_cursorIndexOfLastViewedComicId);
            _result = new HomeCurationsLastViewedComicEntity(_tmpHomeCurationsId,_tmpLastViewedComicId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally returns both even if a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
