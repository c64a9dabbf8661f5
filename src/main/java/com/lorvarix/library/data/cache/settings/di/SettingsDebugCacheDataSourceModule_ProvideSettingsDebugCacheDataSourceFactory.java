/*
 * Builds a new `DefaultSettingsDebugCacheDataSource` on every `get()` call, wrapping whatever DAO
 * the injected provider returns at that moment. Nothing is cached here, so whether instances are
 * shared depends on the provider and its injection scope.
 */
package com.lorvarix.library.data.cache.settings.di;

import com.lorvarix.library.data.cache.settings.DefaultSettingsDebugCacheDataSource;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory implements Factory<DefaultSettingsDebugCacheDataSource> {
    private final SettingsDebugCacheDataSourceModule module;
    private final Provider daoProvider;

    public SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory(SettingsDebugCacheDataSourceModule module, Provider daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public DefaultSettingsDebugCacheDataSource get() {
        // This is an unchecked cast of the raw provider's result. Any object that is not a
        // `SettingsDebugCacheDataAccessObject` throws `ClassCastException` here.
        SettingsDebugCacheDataAccessObject dao = (SettingsDebugCacheDataAccessObject) daoProvider.get();
        return new DefaultSettingsDebugCacheDataSource(dao);
    }
}
