/*
 * Supplies the collections-changed DAO for injection by asking the database provider each time it
 * is requested.
 */
package com.lorvarix.library.data.cache.comic.collections.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

/**
 * The DAO is taken from the provided LorvarixDataBase on every get(). The module holds nothing used
 * here; it is only null-checked.
 */
public final class CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory implements Factory {
    /**
     * The provider is raw; its result is cast to LorvarixDataBase in get(), and any other type
     * throws ClassCastException.
     */
    private final Provider dataBaseProvider;
    private final CollectionsChangedCacheDataAccessObjectModule module;

    public CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory(CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = collectionsChangedCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule = this.module;
        // The database provider is called before the module check, so it runs even when the module
        // is null.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        // null check on the module
        collectionsChangedCacheDataAccessObjectModule.getClass();
        d_2.checkNotNullParameter(dataBase, "dataBase");
        // Whether repeated calls return the same DAO instance depends on LorvarixDataBase, not on
        // this factory.
        CollectionsChangedCacheDataAccessObject collectionsChangedCacheDataAccessObject = dataBase.getCollectionsChangedCacheDataAccessObject();
        mi.a_2.checkNotNullFromProvides(collectionsChangedCacheDataAccessObject);
        // The DAO is returned as Object because Factory is used raw, so callers cast it back to
        // its interface.
        return collectionsChangedCacheDataAccessObject;
    }
}
