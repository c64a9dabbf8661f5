package com.lorvarix.library.data.cache.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow

/**
 * The device id kept encrypted on the device. Both calls store a newly encrypted id first when
 * none is kept yet.
 */
interface DeviceCacheDataSource {

    /**
     * Stores the device again with the given enabled flag.
     */
    fun setDevice(uuid: String, enabled: Boolean): Flow<Device>

    fun getDevice(uuid: String): Flow<Device>
}
