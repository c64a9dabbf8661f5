package com.lorvarix.library.data.cache.comic.recents;

import androidx.sqlite.db.SupportSQLiteStatement;

import result.EmptyResult;

import java.util.concurrent.Callable;

/**
 * Clears the whole preference table inside one transaction.
 */
class RecentsPreferenceCacheDataAccessObject_Impl$4 implements Callable<EmptyResult> {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  public RecentsPreferenceCacheDataAccessObject_Impl$4(RecentsPreferenceCacheDataAccessObject_Impl dao) {
    this.dao = dao;
  }

  @Override
  public EmptyResult call() throws Exception {
    // The shared statement is acquired before the transaction starts, and the finally block
    // releases it.
    final SupportSQLiteStatement _stmt = RecentsPreferenceCacheDataAccessObject_Impl.getDeleteStatement(dao).acquire();
    RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).setTransactionSuccessful();
      return EmptyResult.INSTANCE;
    } finally {
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).endTransaction();
      // Releasing after endTransaction returns the statement for reuse even when the delete
      // throws.
      RecentsPreferenceCacheDataAccessObject_Impl.getDeleteStatement(dao).release(_stmt);
    }
  }
}
