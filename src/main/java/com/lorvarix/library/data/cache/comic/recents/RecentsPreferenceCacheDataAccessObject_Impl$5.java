/*
 * Runs a query that the caller has already bound and maps at most one result row to a
 * RecentsPreferenceEntity. Both the cursor and the query are released in finally, whatever the
 * outcome.
 */
package com.lorvarix.library.data.cache.comic.recents;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity;

import java.util.concurrent.Callable;

class RecentsPreferenceCacheDataAccessObject_Impl$5 implements Callable<RecentsPreferenceEntity> {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  final RoomSQLiteQuery _statement;

  public RecentsPreferenceCacheDataAccessObject_Impl$5(RecentsPreferenceCacheDataAccessObject_Impl dao,
      RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public RecentsPreferenceEntity call() throws Exception {
    // The false and null arguments request no copy of the cursor and no cancellation signal for
    // this query.
    final Cursor _cursor = DBUtil.query(RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao), _statement, false, null);
    try {
      // Columns are looked up by name and throw if any of the three is missing, so a schema
      // mismatch surfaces here rather than as wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_filter");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
      final RecentsPreferenceEntity _result;
      // Only the first row is read. An empty result yields null, so callers of fetch must handle
      // the case where no preference is stored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFilter;
        // Nullable text columns map SQL NULL to a Java null explicitly before the entity is
        // constructed.
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        _result = new RecentsPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the RoomSQLiteQuery is released back for reuse, so
      // _statement must not be touched after this call returns.
      _cursor.close();
      _statement.release();
    }
  }
}
