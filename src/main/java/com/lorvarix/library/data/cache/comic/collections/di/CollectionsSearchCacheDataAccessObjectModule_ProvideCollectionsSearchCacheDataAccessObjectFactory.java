/*
 * Provides the collections search DAO for injection by reading it from the database provider on
 * every request.
 */
package com.lorvarix.library.data.cache.comic.collections.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

/**
 * Factory for the search DAO. Each get() takes it from the provided LorvarixDataBase, and the module
 * is only null-checked.
 */
public final class CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory implements Factory {
    /**
     * The provider is raw, so its value is cast to LorvarixDataBase inside get(), and a value of
     * another type throws ClassCastException.
     */
    private final Provider dataBaseProvider;
    private final CollectionsSearchCacheDataAccessObjectModule module;

    public CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory(CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = collectionsSearchCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule = this.module;
        // The provider is called ahead of the module check, so it does its work even when the
        // module is null.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        // null check on the module
        collectionsSearchCacheDataAccessObjectModule.getClass();
        d_2.checkNotNullParameter(dataBase, "dataBase");
        // Any reuse of the DAO across calls is up to LorvarixDataBase; this factory keeps no copy.
        CollectionsSearchCacheDataAccessObject collectionsSearchCacheDataAccessObject = dataBase.getCollectionsSearchCacheDataAccessObject();
        mi.a_2.checkNotNullFromProvides(collectionsSearchCacheDataAccessObject);
        // The result goes out typed as Object because the Factory is raw, and callers cast it to
        // the search DAO interface.
        return collectionsSearchCacheDataAccessObject;
    }
}
