/*
 * Runs the DAO's deletePreference. It borrows the shared DELETE statement, removes every row of
 * FreePreferenceEntities inside a transaction, and returns the statement afterwards.
 */
package com.lorvarix.library.data.cache.free;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

class FreeCacheDataAccessObject_Impl$5 implements Callable<Unit> {
    final FreeCacheDataAccessObject_Impl dao;

    public FreeCacheDataAccessObject_Impl$5(FreeCacheDataAccessObject_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and is released last, so it goes
        // back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = FreeCacheDataAccessObject_Impl.getDeleteStatement(dao).acquire();
        FreeCacheDataAccessObject_Impl.getDatabase(dao).beginTransaction();
        try {
            // The DELETE has no WHERE clause, so all preference rows go, not only the one
            // getPreference reads.
            _stmt.executeUpdateDelete();
            FreeCacheDataAccessObject_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FreeCacheDataAccessObject_Impl.getDatabase(dao).endTransaction();
            FreeCacheDataAccessObject_Impl.getDeleteStatement(dao).release(_stmt);
        }
    }
}
