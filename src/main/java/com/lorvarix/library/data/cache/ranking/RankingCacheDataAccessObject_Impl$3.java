package com.lorvarix.library.data.cache.ranking;

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

class RankingCacheDataAccessObject_Impl$3 implements Callable<Unit> {
    final RankingPreferenceEntity entity;
    final RankingCacheDataAccessObject_Impl impl;

    public RankingCacheDataAccessObject_Impl$3(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl, RankingPreferenceEntity rankingPreferenceEntity) {
        this.impl = rankingCacheDataAccessObject_Impl;
        this.entity = rankingPreferenceEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RankingCacheDataAccessObject_Impl.getDb(this.impl).beginTransaction();
        try {
            RankingCacheDataAccessObject_Impl.getInsertionAdapter(this.impl).insert(this.entity);
            RankingCacheDataAccessObject_Impl.getDb(this.impl).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            RankingCacheDataAccessObject_Impl.getDb(this.impl).endTransaction();
        }
    }
}
