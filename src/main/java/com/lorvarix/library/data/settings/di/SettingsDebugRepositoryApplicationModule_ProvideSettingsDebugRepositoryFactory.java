/*
 * Supplies the debug-settings repository: each get() takes a SettingsDebugCacheDataSource from
 * cacheProvider and wraps it in a new DefaultSettingsDebugRepository, with no remote source
 * involved.
 */
package com.lorvarix.library.data.settings.di;

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource;
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsDebugRepositoryApplicationModule_ProvideSettingsDebugRepositoryFactory implements Factory {
    private final SettingsDebugRepositoryApplicationModule module;

    private final Provider cacheProvider;

    public SettingsDebugRepositoryApplicationModule_ProvideSettingsDebugRepositoryFactory(SettingsDebugRepositoryApplicationModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The cast happens at call time, so a provider bound to another type fails here, not in
        // the constructor.
        SettingsDebugCacheDataSource cache = (SettingsDebugCacheDataSource) cacheProvider.get();
        return new DefaultSettingsDebugRepository(cache);
    }
}
