/*
 * Builds a DefaultDeviceCacheDataSource for dependency injection, wrapped around the access object
 * taken from its provider.
 */
package com.lorvarix.library.data.cache.device.di;

import com.lorvarix.library.data.cache.device.DefaultDeviceCacheDataSource;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory implements Factory {
    private final DeviceCacheDataSourceModule module;
    private final Provider daoProvider;

    public DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory(DeviceCacheDataSourceModule deviceCacheDataSourceModule, Provider provider2) {
        this.module = deviceCacheDataSourceModule;
        this.daoProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each get call creates a new DefaultDeviceCacheDataSource. The raw provider's value is
        // cast, so a provider that yields any other type throws ClassCastException.
        DeviceCacheDataAccessObject deviceCacheDataAccessObject = (DeviceCacheDataAccessObject) this.daoProvider.get();
        return new DefaultDeviceCacheDataSource(deviceCacheDataAccessObject);
    }
}
