/*
 * Supplies the explore cache data source to Dagger. Each get() takes the explore cache DAO from
 * the provider and wraps it in a new DefaultExploreCacheDataSource, so this factory sits
 * downstream of the DAO factory.
 */
package com.lorvarix.library.data.cache.explore.di;

import com.lorvarix.library.data.cache.explore.DefaultExploreCacheDataSource;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class ExploreCacheDataSourceModule_ProvideExploreCacheDataSourceFactory implements Factory {
    private final ExploreCacheDataSourceModule module;
    private final Provider daoProvider;

    public ExploreCacheDataSourceModule_ProvideExploreCacheDataSourceFactory(
        ExploreCacheDataSourceModule module,
        Provider daoProvider
                                                                             ) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public final Object get() {
        ExploreCacheDataSourceModule module = this.module;
        // A provider that yields anything other than the DAO type throws ClassCastException at
        // this cast.
        ExploreCacheDataAccessObject object = (ExploreCacheDataAccessObject) daoProvider.get();
        module.getClass();
        d_2.checkNotNullParameter(object, "dao");
        DefaultExploreCacheDataSource.Companion.getClass();
        // Every get() builds a separate data source around the DAO it received.
        return new DefaultExploreCacheDataSource(object);
    }
}
