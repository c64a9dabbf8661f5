/*
 * Clears all saved recents preferences inside a transaction, using the shared delete statement
 * that the data access object implementation owns.
 */
package com.lorvarix.library.data.cache.comic.recents;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

class RecentsPreferenceCacheDataAccessObject_Impl$4 implements Callable<Unit> {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  public RecentsPreferenceCacheDataAccessObject_Impl$4(RecentsPreferenceCacheDataAccessObject_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // The statement is acquired before the transaction starts and handed back in finally, after
    // endTransaction, so the shared statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = RecentsPreferenceCacheDataAccessObject_Impl.getDeleteStatement(dao).acquire();
    RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marked successful only after the delete has run; an exception skips this line and the
      // delete is rolled back.
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      RecentsPreferenceCacheDataAccessObject_Impl.getDb(dao).endTransaction();
      RecentsPreferenceCacheDataAccessObject_Impl.getDeleteStatement(dao).release(_stmt);
    }
  }
}
