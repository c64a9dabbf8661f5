package com.lorvarix.library.data.cache.comic.recents;

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts one entity atomically and completes with Unit.
 */
class RecentsPreferenceCacheDataAccessObject_Impl$3 implements Callable<Unit> {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  final RecentsPreferenceEntity entity;

  public RecentsPreferenceCacheDataAccessObject_Impl$3(RecentsPreferenceCacheDataAccessObject_Impl dao,
      RecentsPreferenceEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    // Runs as the body of the coroutine insert call and reaches the database and insertion adapter
    // through the static accessors on the implementation class.
    RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).beginTransaction();
    try {
      RecentsPreferenceCacheDataAccessObject_Impl.getInsertionAdapter(dao).insert(entity);
      // Marked successful only after insert returns; if insert throws, this line is skipped and
      // the write is rolled back.
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs whether the insert succeeded or threw, closing the transaction that beginTransaction
      // opened.
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).endTransaction();
    }
  }
}
