/*
 * Builds a DefaultCollectionsCacheDataSource on each get() from the preference, changed and search
 * DAOs supplied by three providers. Nothing is cached here, so every call asks each provider again
 * and returns a new data source.
 */
package com.lorvarix.library.data.cache.comic.collections.di;

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.DefaultCollectionsCacheDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory implements Factory {
    /**
     * The providers are raw, so get() casts each result to its DAO interface. A provider yielding
     * another type fails with ClassCastException at that cast.
     */
    private final Provider daoChangedProvider;
    private final Provider daoPreferenceProvider;
    private final Provider daoSearchProvider;
    private final CollectionsCacheDataSourceModule module;

    /**
     * The parameter order (module, preference, changed, search) differs from the field declaration
     * order, and callers must pass providers in parameter order.
     */
    public CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, Provider daoPreferenceProvider, Provider daoChangedProvider, Provider daoSearchProvider) {
        this.module = collectionsCacheDataSourceModule;
        this.daoPreferenceProvider = daoPreferenceProvider;
        this.daoChangedProvider = daoChangedProvider;
        this.daoSearchProvider = daoSearchProvider;
    }

    @Override
    public final Object get() {
        CollectionsCacheDataSourceModule collectionsCacheDataSourceModule = this.module;
        // All three providers are called before the module is checked, so their work happens even
        // when the module turns out to be null.
        CollectionsPreferenceCacheDataAccessObject collectionsPreferenceCacheDataAccessObject = (CollectionsPreferenceCacheDataAccessObject) this.daoPreferenceProvider.get();
        CollectionsChangedCacheDataAccessObject collectionsChangedCacheDataAccessObject = (CollectionsChangedCacheDataAccessObject) this.daoChangedProvider.get();
        CollectionsSearchCacheDataAccessObject collectionsSearchCacheDataAccessObject = (CollectionsSearchCacheDataAccessObject) this.daoSearchProvider.get();
        // null check on the module
        collectionsCacheDataSourceModule.getClass();
        d_2.checkNotNullParameter(collectionsPreferenceCacheDataAccessObject, "daoPreference");
        d_2.checkNotNullParameter(collectionsChangedCacheDataAccessObject, "daoChanged");
        d_2.checkNotNullParameter(collectionsSearchCacheDataAccessObject, "daoSearch");
        DefaultCollectionsCacheDataSource.Companion.getClass();
        // The DAOs are passed in preference, changed, search order, which must match the data
        // source constructor.
        return new DefaultCollectionsCacheDataSource(collectionsPreferenceCacheDataAccessObject, collectionsChangedCacheDataAccessObject, collectionsSearchCacheDataAccessObject);
    }
}
