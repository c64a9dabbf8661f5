package com.lorvarix.library.data.series.recent.di;

import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataSource;
import com.lorvarix.library.data.series.recent.DefaultZaldaRoRepository;

import app.di14.DependencyProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a DefaultZaldaRoRepository backed only by the recent-series cache, with no remote
 * source.
 */
public final class ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory implements Factory {
    private final ZaldaRoRepositoryModule module;

    private final Provider cacheProvider;

    /**
     * The DependencyProvider argument is kept as a Provider, so it has to be a Provider subtype.
     */
    public ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory(ZaldaRoRepositoryModule module, DependencyProvider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        ZaldaRoCacheDataSource cache = (ZaldaRoCacheDataSource) cacheProvider.get();
        return new DefaultZaldaRoRepository(cache);
    }
}
