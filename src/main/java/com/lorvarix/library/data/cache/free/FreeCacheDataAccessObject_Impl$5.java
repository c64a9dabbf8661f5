package com.lorvarix.library.data.cache.free;

import androidx.sqlite.db.SupportSQLiteStatement;

import fn.q;

import java.util.concurrent.Callable;

class FreeCacheDataAccessObject_Impl$5 implements Callable<q> {
    final FreeCacheDataAccessObject_Impl dao;

    public FreeCacheDataAccessObject_Impl$5(FreeCacheDataAccessObject_Impl dao) {
        this.dao = dao;
    }

    @Override
    public q call() throws Exception {
        // The shared statement is acquired before the transaction starts. It is released only
        // after endTransaction, in finally, so it returns to Room even when the delete throws.
        final SupportSQLiteStatement _stmt = FreeCacheDataAccessObject_Impl.getDeleteStatement(dao).acquire();
        FreeCacheDataAccessObject_Impl.getDatabase(dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            FreeCacheDataAccessObject_Impl.getDatabase(dao).setTransactionSuccessful();
            return q.a;
        } finally {
            FreeCacheDataAccessObject_Impl.getDatabase(dao).endTransaction();
            FreeCacheDataAccessObject_Impl.getDeleteStatement(dao).release(_stmt);
        }
    }
}
