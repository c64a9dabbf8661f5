/*
 * Supplies the explore detail cache data source to Dagger. Each get() takes the detail DAO from
 * the injected provider and wraps it in a new DefaultExploreDetailCacheDataSource. Control
 * therefore runs from the database provider through the DAO factory into this one.
 */
package com.lorvarix.library.data.cache.explore.detail.di;

import com.lorvarix.library.data.cache.explore.detail.DefaultExploreDetailCacheDataSource;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;


public final class ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory implements Factory {
    private final ExploreDetailCacheDataSourceModule module;
    private final Provider daoProvider;

    public ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(
        ExploreDetailCacheDataSourceModule module,
        Provider daoProvider
                                                                                        ) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public final Object get() {
        ExploreDetailCacheDataSourceModule module = this.module;
        // The provider's result is cast to the DAO type, so a provider bound to any other type
        // fails here with ClassCastException.
        ExploreDetailCacheDataAccessObject object = (ExploreDetailCacheDataAccessObject) daoProvider.get();
        // A null module makes getClass() throw NullPointerException before the data source is
        // built.
        module.getClass();
        li.d_2.checkNotNullParameter(object, "dao");
        DefaultExploreDetailCacheDataSource.Companion.getClass();
        // A new instance is built on every get(), so two calls never return the same object from
        // this factory.
        return new DefaultExploreDetailCacheDataSource(object);
    }
}
