/*
 * Supplies a DefaultSettingsDebugRepository over a cache data source drawn from cacheProvider on
 * each get(), the same output as the application-module factory.
 */
package com.lorvarix.library.data.settings.di;

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource;
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The constructor sets cacheProvider, which get() dereferences.
 */
public final class SettingsDebugRepositoryModule_ProvideSettingsDebugRepositoryFactory implements Factory {
    /**
     * Unlike the other factories, both fields are non-final, so reassigning cacheProvider after
     * construction changes what later get() calls use.
     */
    private Provider cacheProvider;

    private SettingsDebugRepositoryModule module;

    public SettingsDebugRepositoryModule_ProvideSettingsDebugRepositoryFactory(SettingsDebugRepositoryModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        SettingsDebugCacheDataSource cache = (SettingsDebugCacheDataSource) cacheProvider.get();
        return new DefaultSettingsDebugRepository(cache);
    }
}
