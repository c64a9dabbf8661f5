package com.lorvarix.library.data.device

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import app.common.k0_2
import iq.g_2
import kotlin.jvm.internal.b0_2

class DefaultDeviceRepository(
        private val cache: DeviceCacheDataSource
) : DeviceRepository {
    /**
     * Both lookups delegate to the cache only; refresh and a null id reach the cache unchanged.
     */
    override fun getDevice(id: String?, refresh: Boolean): g_2<*> = b0_2.f0(cache.getDevice(id, refresh), k0_2.a)
    override fun getDeviceById(id: String?): g_2<*> = b0_2.f0(cache.getDeviceById(id), k0_2.a)

    companion object
}
