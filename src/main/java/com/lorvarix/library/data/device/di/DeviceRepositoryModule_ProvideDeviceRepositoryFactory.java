/*
 * Supplies Dagger with the device repository like the application-module variant, building a new
 * DefaultDeviceRepository from the cache provider's result on each get.
 */
package com.lorvarix.library.data.device.di;

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource;
import com.lorvarix.library.data.device.DefaultDeviceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRepositoryModule_ProvideDeviceRepositoryFactory implements Factory {
  private DeviceRepositoryModule module;

  private Provider cacheProvider;

  @Override
  public final Object get() {
    DeviceRepositoryModule module = this.module;
    DeviceCacheDataSource cache = (DeviceCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    // A null cache stops construction here with a NullPointerException that names it.
    Intrinsics.checkNotNull(cache, "cache");
    DefaultDeviceRepository.Companion.getClass();
    return new DefaultDeviceRepository(cache);
  }
}
