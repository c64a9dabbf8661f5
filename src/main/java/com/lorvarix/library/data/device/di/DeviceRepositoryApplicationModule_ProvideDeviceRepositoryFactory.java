/*
 * Supplies Dagger with the device repository from a cache data source: get resolves the cache
 * provider, null-checks the module and cache, and returns a new DefaultDeviceRepository each call,
 * with no instance kept between calls.
 */
package com.lorvarix.library.data.device.di;

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource;
import com.lorvarix.library.data.device.DefaultDeviceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory implements Factory {
  private final DeviceRepositoryApplicationModule module;

  private final Provider cacheProvider;

  public DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(
      DeviceRepositoryApplicationModule module, Provider cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    DeviceRepositoryApplicationModule module = this.module;
    // The cast fails with a ClassCastException if the provider yields some other type.
    DeviceCacheDataSource cache = (DeviceCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    Intrinsics.checkNotNull(cache, "cache");
    DefaultDeviceRepository.Companion.getClass();
    return new DefaultDeviceRepository(cache);
  }
}
