/*
 * Implements the recents preference data access object on Room. The constructor builds the
 * insertion adapter and the shared delete statement once. Each coroutine method wraps a Callable
 * from this package and hands it to CoroutinesRoom.execute. The static accessors expose the
 * database, adapter and delete statement to those Callables, which run the SQL. Both writes run in
 * transactions, and the single read selects the row whose preference_id is 1.
 */
package com.lorvarix.library.data.cache.comic.recents;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;


import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity;

import kotlin.coroutines.Continuation;

public final class RecentsPreferenceCacheDataAccessObject_Impl implements RecentsPreferenceCacheDataAccessObject {
  /**
   * This is the database used by all three operations, and the Callables reach it through getDb.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentsPreferenceEntity> __insertionAdapterOfRecentsPreferenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecentsPreferenceCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter and the delete statement are created once per instance and reused by every
    // insert and deleteAll call.
    this.__insertionAdapterOfRecentsPreferenceEntity = new RecentsPreferenceCacheDataAccessObject_Impl$1(this, __db);
    this.__preparedStmtOfDelete = new RecentsPreferenceCacheDataAccessObject_Impl$2(this, __db);
  }

  // Accessors used by the callbacks in this package.
  public static RoomDatabase getDb(RecentsPreferenceCacheDataAccessObject_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter<RecentsPreferenceEntity> getInsertionAdapter(
      RecentsPreferenceCacheDataAccessObject_Impl impl) {
    return impl.__insertionAdapterOfRecentsPreferenceEntity;
  }

  public static SharedSQLiteStatement getDeleteStatement(RecentsPreferenceCacheDataAccessObject_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  @Override
  public final Object deleteAll(final Continuation $completion) {
    // The true argument runs the Callable as transactional work, and the Callable also opens its
    // own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new RecentsPreferenceCacheDataAccessObject_Impl$4(this), $completion);
  }

  @Override
  public final Object insert(final RecentsPreferenceEntity entity, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new RecentsPreferenceCacheDataAccessObject_Impl$3(this, entity),
        $completion);
  }

  @Override
  public final Object fetch(final Continuation $completion) {
    final String _sql = "SELECT * FROM RecentsPreferenceEntities WHERE preference_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at 1 at argument index 1, so fetch only returns the row stored under
    // preference_id 1. An entity inserted with any other id is never read back by this method.
    _statement.bindLong(_argIndex, 1);
    // The cancellation signal lets the read stop if the calling coroutine is cancelled, and false
    // means no transaction wraps the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new RecentsPreferenceCacheDataAccessObject_Impl$5(this, _statement), $completion);
  }
}
