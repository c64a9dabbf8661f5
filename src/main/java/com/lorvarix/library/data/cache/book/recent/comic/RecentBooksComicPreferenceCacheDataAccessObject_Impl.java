/*
 * Implements the recent-comic preference DAO on Room, where each row of
 * RecentBooksComicPreferenceEntities pairs an authority string with an order string. The
 * constructor prepares an insert-or-replace adapter and a shared delete-all statement once; insert
 * and deleteAll run them as suspend calls in write transactions, and getOrderByAuthority runs a
 * cancellable one-parameter read returning the first matching row's order.
 */
package com.lorvarix.library.data.cache.book.recent.comic;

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

import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity;


import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecentBooksComicPreferenceCacheDataAccessObject_Impl implements RecentBooksComicPreferenceCacheDataAccessObject {
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a row that violates a uniqueness constraint replaces the conflicting
   * row instead of failing.
   */
  private final EntityInsertionAdapter<RecentBooksComicPreferenceEntity> __insertionAdapterOfRecentBooksComicPreferenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecentBooksComicPreferenceCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentBooksComicPreferenceEntity = new EntityInsertionAdapter<RecentBooksComicPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentBooksComicPreferenceEntities` (`preference_authority`,`preference_order`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RecentBooksComicPreferenceEntity value) {
        // Null fields are bound explicitly as SQL NULL; index 1 is authority and index 2 is order,
        // matching the column list.
        if (value.getAuthority() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuthority());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM RecentBooksComicPreferenceEntities";
        return query;
      }
    };
  }

  @Override
  public Object insert(final RecentBooksComicPreferenceEntity preference,
      final Continuation $completion) {
    // The explicit begin, setTransactionSuccessful and end decide the outcome: if insert throws,
    // endTransaction runs without the success mark and the write rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentBooksComicPreferenceEntity.insert(preference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released only after it ends, so the finally block
        // hands the shared statement back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getOrderByAuthority(final String authority,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM RecentBooksComicPreferenceEntities WHERE preference_authority = ?";
    // Takes a pooled query with one bind slot; the release in the finally below returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null authority is bound as NULL, and since NULL = NULL is not true in SQL, such a query
    // matches no rows and yields null.
    if (authority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authority);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_authority");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
          final String _result;
          // Only the first row is used and only its order column is returned, e.g. a row ('x',
          // 'desc') yields 'desc'; no matching row, or a NULL order, yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _result = _tmpOrder;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
