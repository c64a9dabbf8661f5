/*
 * Implements the debug-settings DAO over Room. saveSettings and getSettings hand their work to
 * CoroutinesRoom.execute as Callables defined in sibling classes. Those callables reach this
 * object's database and insertion adapter through the static accessors. The adapter is created
 * once in the constructor and shared by every save.
 */
package com.lorvarix.library.data.cache.settings;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity;

import kotlin.coroutines.Continuation;


public final class SettingsDebugCacheDataAccessObject_Impl implements SettingsDebugCacheDataAccessObject {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SettingsDebugEntity> insertionAdapter;

  public SettingsDebugCacheDataAccessObject_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new SettingsDebugCacheDataAccessObject_Impl$1(this, db);
  }

  // Accessors for the callables declared in their own classes
  public static RoomDatabase getDb(SettingsDebugCacheDataAccessObject_Impl impl) {
    return impl.db;
  }

  public static EntityInsertionAdapter<SettingsDebugEntity> getInsertionAdapter(SettingsDebugCacheDataAccessObject_Impl impl) {
    return impl.insertionAdapter;
  }

  @Override
  public final Object saveSettings(SettingsDebugEntity entity, Continuation $completion) {
    // The true flag asks Room to run the callable in a transaction context. The callable also
    // opens and ends its own transaction around the insert.
    return CoroutinesRoom.execute(db, true, new SettingsDebugCacheDataAccessObject_Impl$2(this, entity), $completion);
  }

  @Override
  public final Object getSettings(Continuation $completion) {
    final String _sql = "SELECT * FROM SettingsDebugEntities WHERE settings_debug_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at 1, so only the row with settings_debug_id 1 is ever read, however many
    // rows saves have written.
    _statement.bindLong(_argIndex, 1L);
    // The signal lets the query stop if the calling coroutine is cancelled. The false flag runs
    // the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new SettingsDebugCacheDataAccessObject_Impl$3(this, _statement), $completion);
  }
}
