package com.lorvarix.library.data.device.di;

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource;
import com.lorvarix.library.data.device.DefaultDeviceRepository;

import provider.Provider2;

import factory.BindingFactory;

import runtime.NullChecks;

/**
 * Each get() builds a new DefaultDeviceRepository over the cache data source; no instance is held
 * here.
 */
public final class DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory implements BindingFactory {
  private final DeviceRepositoryApplicationModule module;

  private final Provider2 cacheProvider;

  public DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(
      DeviceRepositoryApplicationModule module, Provider2 cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    DeviceRepositoryApplicationModule module = this.module;
    // The cast fails if the bound provider returns anything but a DeviceCacheDataSource.
    DeviceCacheDataSource cache = (DeviceCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    NullChecks.checkNotNull(cache, "cache");
    // Companion is dereferenced only for its null check.
    DefaultDeviceRepository.Companion.getClass();
    return new DefaultDeviceRepository(cache);
  }
}
