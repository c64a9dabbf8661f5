/*
 * Reads a single FreePreferenceEntity for getPreference. It runs the query it was given, maps the
 * first row to an entity, and returns null when no row matches. The cursor and the query are
 * always released.
 */
package com.lorvarix.library.data.cache.free;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

import java.util.concurrent.Callable;

class FreeCacheDataAccessObject_Impl$6 implements Callable<FreePreferenceEntity> {
    final RoomSQLiteQuery statement;
    final FreeCacheDataAccessObject_Impl dao;

    public FreeCacheDataAccessObject_Impl$6(FreeCacheDataAccessObject_Impl dao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = dao;
    }

    @Override
    public FreePreferenceEntity call() throws Exception {
        // The statement already carries its bound id, so the query only needs to be run here.
        final Cursor _cursor = DBUtil.query(FreeCacheDataAccessObject_Impl.getDatabase(dao), statement, false, null);
        try {
            // Column indices are looked up by name, and a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
            final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_genre_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
            final FreePreferenceEntity _result;
            // Only the first row is read, and an empty cursor yields null, so callers must handle
            // a missing preference.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                // The id is read as an int, while the insert adapter binds it as a long.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                // For a row (1, "g", NULL), the genre id becomes "g" and the order below becomes
                // null, giving FreePreferenceEntity(1, "g", null).
                if (_cursor.isNull(_cursorIndexOfGenreId)) {
                    _tmpGenreId = null;
                } else {
                    _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
                }
                final String _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
                }
                _result = new FreePreferenceEntity(_tmpId,_tmpGenreId,_tmpOrder);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally keeps both from leaking when
            // mapping throws.
            _cursor.close();
            statement.release();
        }
    }
}
