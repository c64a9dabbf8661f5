/*
 * Implements DeviceRepository over the device cache alone and passes each Flow through b0_2.flowOn
 * with Dispatchers.IO.
 */
package com.lorvarix.library.data.device

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultDeviceRepository(
        private val cache: DeviceCacheDataSource
) : DeviceRepository {
    /**
     * orEmpty turns a null id into the empty string. getDevice calls cache.setDevice, while
     * getDeviceById calls cache.getDevice.
     */
    override fun getDevice(id: String?, refresh: Boolean): Flow<*> = b0_2.flowOn(cache.setDevice(id.orEmpty(), refresh), Dispatchers.IO)
    override fun getDeviceById(id: String?): Flow<*> = b0_2.flowOn(cache.getDevice(id.orEmpty()), Dispatchers.IO)

    companion object
}
