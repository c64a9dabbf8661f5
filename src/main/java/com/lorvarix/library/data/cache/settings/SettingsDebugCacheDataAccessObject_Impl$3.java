/*
 * Reads the debug-settings row for a query the caller has already bound and turns it into a
 * SettingsDebugEntity, or returns null when no row matches. The callable takes over the query:
 * after reading, it closes the cursor and releases the statement, so that statement cannot be run
 * again after call.
 */
package com.lorvarix.library.data.cache.settings;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity;

import java.util.concurrent.Callable;

class SettingsDebugCacheDataAccessObject_Impl$3 implements Callable<SettingsDebugEntity> {
  private final SettingsDebugCacheDataAccessObject_Impl impl;

  private final RoomSQLiteQuery statement;

  public SettingsDebugCacheDataAccessObject_Impl$3(SettingsDebugCacheDataAccessObject_Impl impl,
      RoomSQLiteQuery statement) {
    this.impl = impl;
    this.statement = statement;
  }

  @Override
  public SettingsDebugEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(SettingsDebugCacheDataAccessObject_Impl.getDb(impl), statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws IllegalArgumentException instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_debug_id");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_debug_server");
      final int _cursorIndexOfImageInspector = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_debug_image_inspector");
      final SettingsDebugEntity _result;
      // Only the first row is read and any further rows are ignored. An empty result gives null
      // rather than an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final boolean _tmpImageInspector;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImageInspector);
        // Any nonzero stored value counts as true. For example, 1 or 2 gives true and 0 gives
        // false.
        _tmpImageInspector = _tmp != 0;
        _result = new SettingsDebugEntity(_tmpId,_tmpServer,_tmpImageInspector);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's shared query pool. It sits in finally so it
      // happens even when reading throws.
      statement.release();
    }
  }
}
