/*
 * Deletes all ranking preference rows in a transaction and returns how many were removed, using
 * the DAO's shared delete statement.
 */
package com.lorvarix.library.data.cache.ranking;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class RankingCacheDataAccessObject_Impl$4 implements Callable<Integer> {
    final RankingCacheDataAccessObject_Impl impl;

    public RankingCacheDataAccessObject_Impl$4(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl) {
        this.impl = rankingCacheDataAccessObject_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // The statement is acquired before the transaction and released last in finally, so it is
        // handed back for reuse even when the delete throws.
        SupportSQLiteStatement acquire = RankingCacheDataAccessObject_Impl.getDeleteStatement(this.impl).acquire();
        RankingCacheDataAccessObject_Impl.getDb(this.impl).beginTransaction();
        try {
            // The count is 0 when the table is already empty.
            int count = acquire.executeUpdateDelete();
            RankingCacheDataAccessObject_Impl.getDb(this.impl).setTransactionSuccessful();
            return count;
        } finally {
            RankingCacheDataAccessObject_Impl.getDb(this.impl).endTransaction();
            RankingCacheDataAccessObject_Impl.getDeleteStatement(this.impl).release(acquire);
        }
    }
}
