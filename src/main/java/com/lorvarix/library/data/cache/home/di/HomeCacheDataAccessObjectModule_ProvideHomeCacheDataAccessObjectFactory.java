/*
 * Supplies the home cache data access object to dependency injection by reading it from the app
 * database. get() first resolves the database from its provider, then asks that database for the
 * DAO, and passes the result through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.lorvarix.library.data.cache.home.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.push.Preconditions;

public final class HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory implements Factory<HomeCacheDataAccessObject> {
    private final HomeCacheDataAccessObjectModule module;
    private final Provider<LorvarixDataBase> dataBaseProvider;

    public HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory(HomeCacheDataAccessObjectModule homeCacheDataAccessObjectModule, Provider<LorvarixDataBase> provider2) {
        this.module = homeCacheDataAccessObjectModule;
        this.dataBaseProvider = provider2;
    }

    @Override
    public HomeCacheDataAccessObject get() {
        // The database is looked up again on every get() call, so the DAO comes from whichever
        // instance the provider yields at that moment.
        LorvarixDataBase lorvarixDataBase = this.dataBaseProvider.get();
        HomeCacheDataAccessObject homeCacheDataAccessObject = lorvarixDataBase.getHomeCacheDataAccessObject();
        Preconditions.checkNotNullFromProvides(homeCacheDataAccessObject);
        return homeCacheDataAccessObject;
    }
}
