/*
 * Maps a SettingsDebugEntity onto one row of SettingsDebugEntities for Room's insertion adapter.
 * It fills the three placeholders of an insert-or-replace statement in the order id, server, image
 * inspector.
 */
package com.lorvarix.library.data.cache.settings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity;

class SettingsDebugCacheDataAccessObject_Impl$1 extends EntityInsertionAdapter<SettingsDebugEntity> {
  final SettingsDebugCacheDataAccessObject_Impl impl;

  public SettingsDebugCacheDataAccessObject_Impl$1(SettingsDebugCacheDataAccessObject_Impl impl,
      RoomDatabase db) {
    super(db);
    this.impl = impl;
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a second save with an existing settings_debug_id overwrite that row instead
    // of failing on the key.
    return "INSERT OR REPLACE INTO `SettingsDebugEntities` (`settings_debug_id`,`settings_debug_server`,`settings_debug_image_inspector`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SettingsDebugEntity value) {
    stmt.bindLong(1, value.getId());
    // A null server is bound as SQL NULL, so it reads back as null.
    if (value.getServer() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getServer());
    }
    final int _tmp;
    // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
    _tmp = value.getImageInspector() ? 1 : 0;
    stmt.bindLong(3, _tmp);
  }
}
