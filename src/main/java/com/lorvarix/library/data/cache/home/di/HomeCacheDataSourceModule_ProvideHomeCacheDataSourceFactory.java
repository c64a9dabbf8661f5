/*
 * Builds a DefaultHomeCacheDataSource around the home cache DAO for dependency injection; get()
 * resolves the DAO from its provider and wraps it in a data source.
 */
package com.lorvarix.library.data.cache.home.di;

import com.lorvarix.library.data.cache.home.DefaultHomeCacheDataSource;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory implements Factory<DefaultHomeCacheDataSource> {
    private final HomeCacheDataSourceModule module;
    private final Provider<HomeCacheDataAccessObject> daoProvider;

    public HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(HomeCacheDataSourceModule homeCacheDataSourceModule, Provider<HomeCacheDataAccessObject> provider2) {
        this.module = homeCacheDataSourceModule;
        this.daoProvider = provider2;
    }

    @Override
    public DefaultHomeCacheDataSource get() {
        HomeCacheDataAccessObject homeCacheDataAccessObject = this.daoProvider.get();
        // Each get() call constructs a new data source object; this factory keeps no instance of
        // its own between calls.
        return new DefaultHomeCacheDataSource(homeCacheDataAccessObject);
    }
}
