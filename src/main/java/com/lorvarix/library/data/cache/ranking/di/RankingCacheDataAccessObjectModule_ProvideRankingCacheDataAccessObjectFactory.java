/*
 * Supplies the ranking cache DAO to Dagger: each get() asks dataBaseProvider for the database,
 * reads the DAO from it and hands it back after a null check. The DAO comes from the database
 * object and is not built here.
 */
package com.lorvarix.library.data.cache.ranking.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory implements Factory {
    private final RankingCacheDataAccessObjectModule module;

    private final Provider dataBaseProvider;

    public RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory(RankingCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public Object get() {
        // The cast assumes dataBaseProvider yields a LorvarixDataBase; anything else fails with
        // ClassCastException.
        LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
        // The DAO is requested again on every get(); whether the same instance comes back depends
        // on LorvarixDataBase.
        RankingCacheDataAccessObject dao = dataBase.getRankingCacheDataAccessObject();
        // Rejects a null DAO from the database.
        mi.a_2.checkNotNullFromProvides(dao);
        return dao;
    }
}
