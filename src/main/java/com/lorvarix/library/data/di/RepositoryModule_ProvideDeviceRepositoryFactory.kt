package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository

class RepositoryModule_ProvideDeviceRepositoryFactory : c<Any> {

    private lateinit var cacheProvider: c<Any>

    /**
     * The cache is the only dependency; the device repository has no remote source.
     */
    override fun get(): Any = DefaultDeviceRepository(cacheProvider.get() as DeviceCacheDataSource)
}
