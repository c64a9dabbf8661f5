/*
 * Stores, removes and reads one genre preference row in the GenrePlusPreferenceEntities table of a
 * Room database. Each operation runs as a suspending call through CoroutinesRoom.execute. The
 * insertion adapter and the shared DELETE statement are built once in the constructor and reused
 * by every later call on the same database. Both writes run inside an explicit transaction that is
 * ended in a finally block, so a write that throws is rolled back. The read only looks up
 * preference_id 1, so callers see at most one saved preference.
 */
package com.lorvarix.library.data.cache.genre.detail;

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

import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity;

import java.util.concurrent.Callable;

import jn.b0_2;

import nn.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenrePlusCacheDataAccessObject_Impl implements GenrePlusCacheDataAccessObject {
  private final RoomDatabase __db;

  // The insert uses INSERT OR REPLACE, so saving an entity whose preference_id already exists
  // overwrites that row instead of failing on the key conflict.
  private final EntityInsertionAdapter<GenrePlusPreferenceEntity> __insertionAdapterOfGenrePlusPreferenceEntity;

  // The DELETE has no WHERE clause, so it empties the whole table, not just the row that
  // loadPreference reads.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GenrePlusCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenrePlusPreferenceEntity = new EntityInsertionAdapter<GenrePlusPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GenrePlusPreferenceEntities` (`preference_id`,`store`,`title`,`status`,`age`,`free`,`page`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenrePlusPreferenceEntity value) {
        // Values are bound by 1-based position in the same order as the column list in
        // createQuery. Reordering one side without the other would store values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL, because bindString does not accept null.
        if (value.getStore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStore());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // Booleans are stored as the integers 1 or 0, and loadPreference reads any nonzero value
        // back as true.
        stmt.bindLong(5, value.getAge() ? 1L : 0L);
        stmt.bindLong(6, value.getFree() ? 1L : 0L);
        stmt.bindLong(7, value.getPage());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenrePlusPreferenceEntities";
        return _query;
      }
    };
  }

  @Override
  public final Object savePreference(final GenrePlusPreferenceEntity entity,
      final f_2<? super b0_2> $completion) {
    // Passing true tells CoroutinesRoom that the block runs a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<b0_2>() {
      @Override
      public b0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGenrePlusPreferenceEntity.insert(entity);
          // This line is reached only if the insert did not throw. Without it, endTransaction in
          // the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return b0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object deletePreference(f_2<? super b0_2> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<b0_2>() {
      @Override
      public b0_2 call() throws Exception {
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it returns to SharedSQLiteStatement for reuse even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return b0_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Object loadPreference(f_2<? super GenrePlusPreferenceEntity> $completion) {
    final String _sql = "SELECT * FROM GenrePlusPreferenceEntities WHERE preference_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound to the constant 1, so this reads only the row with preference_id 1. An
    // entity saved under any other id is never returned here.
    _statement.bindLong(_argIndex, 1);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GenrePlusPreferenceEntity>() {
      @Override
      public GenrePlusPreferenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter.
          // getColumnIndexOrThrow fails if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final GenrePlusPreferenceEntity _result;
          // Only the first row is read. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStore;
            if (_cursor.isNull(_cursorIndexOfStore)) {
              _tmpStore = null;
            } else {
              _tmpStore = _cursor.getString(_cursorIndexOfStore);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpAge;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAge);
            _tmpAge = _tmp != 0;
            final boolean _tmpFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_1 != 0;
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result = new GenrePlusPreferenceEntity(_tmpId,_tmpStore,_tmpTitle,_tmpStatus,_tmpAge,_tmpFree,_tmpPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block even when reading a column throws.
          _cursor.close();
        }
      }
    }, $completion);
  }
}
