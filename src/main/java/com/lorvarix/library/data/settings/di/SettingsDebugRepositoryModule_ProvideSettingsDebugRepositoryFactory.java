package com.lorvarix.library.data.settings.di;

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource;
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Has no constructor, so cacheProvider must be assigned before get() runs, since get()
 * dereferences it.
 */
public final class SettingsDebugRepositoryModule_ProvideSettingsDebugRepositoryFactory implements Factory {
    private Provider cacheProvider;

    private SettingsDebugRepositoryModule module;

    @Override
    public final Object get() {
        // A new debug settings repository is built on every call.
        SettingsDebugCacheDataSource cache = (SettingsDebugCacheDataSource) cacheProvider.get();
        return new DefaultSettingsDebugRepository(cache);
    }
}
