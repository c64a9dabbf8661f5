/*
 * Hands out the collections preference DAO for injection, fetching it from the database provider
 * each time it is requested.
 */
package com.lorvarix.library.data.cache.comic.collections.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

/**
 * Factory for the preference DAO. Each get() takes it from the provided LorvarixDataBase, and the
 * module contributes nothing beyond its null check.
 */
public final class CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory implements Factory {
    /**
     * The raw provider's value is cast to LorvarixDataBase in get(), and a value of another type
     * throws ClassCastException there.
     */
    private final Provider dataBaseProvider;
    private final CollectionsPreferenceCacheDataAccessObjectModule module;

    /**
     * The module comes first and the database provider second; the module is stored only so get()
     * can check it.
     */
    public CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory(CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = collectionsPreferenceCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule = this.module;
        // The database is fetched before the module is checked, so the provider runs even if the
        // module is null.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        // null check on the module
        collectionsPreferenceCacheDataAccessObjectModule.getClass();
        d_2.checkNotNullParameter(dataBase, "dataBase");
        // This factory does not decide whether each call yields a new or a shared DAO;
        // LorvarixDataBase does.
        CollectionsPreferenceCacheDataAccessObject collectionsPreferenceCacheDataAccessObject = dataBase.getCollectionsPreferenceCacheDataAccessObject();
        mi.a_2.checkNotNullFromProvides(collectionsPreferenceCacheDataAccessObject);
        return collectionsPreferenceCacheDataAccessObject;
    }
}
