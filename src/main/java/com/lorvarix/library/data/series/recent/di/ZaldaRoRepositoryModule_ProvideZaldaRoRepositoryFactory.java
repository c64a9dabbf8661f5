package com.lorvarix.library.data.series.recent.di;

import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataSource;
import com.lorvarix.library.data.series.recent.DefaultZaldaRoRepository;

import app.di14.DependencyProvider;

import injection.Provider2;

import binding.Factory;

/**
 * Supplies a DefaultZaldaRoRepository backed only by the recent-series cache, with no remote
 * source.
 */
public final class ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory implements Factory {
    private final ZaldaRoRepositoryModule module;

    private final Provider2 cacheProvider;

    /**
     * The DependencyProvider argument is kept as a Provider2, so it has to be a Provider2 subtype.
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
