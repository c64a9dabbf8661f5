/*
 * Performs one ranking preference insert inside a database transaction and yields the new row id;
 * the ranking DAO passes it to Room's coroutine runner.
 */
package com.lorvarix.library.data.cache.ranking;

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity;

import java.util.concurrent.Callable;

class RankingCacheDataAccessObject_Impl$3 implements Callable<Long> {
    final RankingPreferenceEntity entity;
    final RankingCacheDataAccessObject_Impl impl;

    public RankingCacheDataAccessObject_Impl$3(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl, RankingPreferenceEntity rankingPreferenceEntity) {
        this.impl = rankingCacheDataAccessObject_Impl;
        this.entity = rankingPreferenceEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RankingCacheDataAccessObject_Impl.getDb(this.impl).beginTransaction();
        try {
            long id = RankingCacheDataAccessObject_Impl.getInsertionAdapter(this.impl).insertAndReturnId(this.entity);
            // This is reached only after the insert returns, so if insertAndReturnId throws,
            // endTransaction in finally rolls the write back.
            RankingCacheDataAccessObject_Impl.getDb(this.impl).setTransactionSuccessful();
            return id;
        } finally {
            // Runs on every path so the transaction begun above never stays open.
            RankingCacheDataAccessObject_Impl.getDb(this.impl).endTransaction();
        }
    }
}
