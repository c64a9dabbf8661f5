/*
 * Wraps the main navigation cache DAO in a DefaultMainCacheDataSource for dependency injection,
 * resolving the DAO from its provider inside get() and handing it to the data source constructor.
 */
package com.lorvarix.library.data.cache.main.di;

import com.lorvarix.library.data.cache.main.DefaultMainCacheDataSource;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory implements Factory<DefaultMainCacheDataSource> {
    private final MainCacheDataSourceModule module;
    private final Provider<MainNavigationCacheDataAccessObject> navigationDaoProvider;

    public MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory(MainCacheDataSourceModule mainCacheDataSourceModule, Provider<MainNavigationCacheDataAccessObject> provider2) {
        this.module = mainCacheDataSourceModule;
        this.navigationDaoProvider = provider2;
    }

    @Override
    public DefaultMainCacheDataSource get() {
        MainNavigationCacheDataAccessObject mainNavigationCacheDataAccessObject = this.navigationDaoProvider.get();
        // Each call builds a new data source, so two get() calls yield two distinct objects even
        // when they wrap the same DAO.
        return new DefaultMainCacheDataSource(mainNavigationCacheDataAccessObject);
    }
}
