/*
 * Supplies the main navigation cache DAO to dependency injection by reading it from the app
 * database. Control runs from get() to the database provider, then to the database's navigation
 * DAO accessor, and the DAO passes through Preconditions.checkNotNullFromProvides before it is
 * returned.
 */
package com.lorvarix.library.data.cache.main.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.push.Preconditions;

public final class MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory implements Factory<MainNavigationCacheDataAccessObject> {
    private final MainCacheDataAccessObjectModule module;
    private final Provider<LorvarixDataBase> dataBaseProvider;

    public MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory(MainCacheDataAccessObjectModule mainCacheDataAccessObjectModule, Provider<LorvarixDataBase> provider2) {
        this.module = mainCacheDataAccessObjectModule;
        this.dataBaseProvider = provider2;
    }

    @Override
    public MainNavigationCacheDataAccessObject get() {
        // The database is fetched on each call, so the DAO is tied to whichever database the
        // provider returns at that moment.
        LorvarixDataBase lorvarixDataBase = this.dataBaseProvider.get();
        MainNavigationCacheDataAccessObject mainNavigationCacheDataAccessObject = lorvarixDataBase.getMainNavigationCacheDataAccessObject();
        Preconditions.checkNotNullFromProvides(mainNavigationCacheDataAccessObject);
        return mainNavigationCacheDataAccessObject;
    }
}
