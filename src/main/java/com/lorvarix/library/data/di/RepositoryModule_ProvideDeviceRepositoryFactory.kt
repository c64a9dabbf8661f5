/*
 * Each get() call makes a new DefaultDeviceRepository over the device cache data source from
 * cacheProvider, with no remote source involved.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository

class RepositoryModule_ProvideDeviceRepositoryFactory : Factory<Any> {

    private lateinit var cacheProvider: Factory<Any>

    override fun get(): Any = DefaultDeviceRepository(cacheProvider.get() as DeviceCacheDataSource)
}
