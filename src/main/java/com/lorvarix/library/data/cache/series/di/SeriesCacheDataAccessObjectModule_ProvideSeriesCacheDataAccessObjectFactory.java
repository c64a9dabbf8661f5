/*
 * Supplies the series cache DAO to Dagger by reading it from the database that dataBaseProvider
 * returns, then checking it for null before returning it.
 */
package com.lorvarix.library.data.cache.series.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.series.SeriesCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesCacheDataAccessObjectModule_ProvideSeriesCacheDataAccessObjectFactory implements Factory {
    private final SeriesCacheDataAccessObjectModule module;

    private final Provider dataBaseProvider;

    public SeriesCacheDataAccessObjectModule_ProvideSeriesCacheDataAccessObjectFactory(SeriesCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public Object get() {
        LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
        // The database is fetched and asked again on every get(), so this factory keeps no DAO of
        // its own.
        SeriesCacheDataAccessObject dao = dataBase.getSeriesCacheDataAccessObject();
        // Rejects a null DAO from the database.
        mi.a_2.checkNotNullFromProvides(dao);
        return dao;
    }
}
