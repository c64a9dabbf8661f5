package com.lorvarix.library.data.device

import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    /**
     * id may be null; the result is a star-projected Flow.
     */
    fun getDevice(id: String?, refresh: Boolean): Flow<*>
    fun getDeviceById(id: String?): Flow<*>
}
