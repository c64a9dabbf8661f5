package com.lorvarix.library.data.device

import kotlinx.coroutines.flow.Flow as g_2

interface DeviceRepository {
    /**
     * id may be null; the result is a star-projected g_2.
     */
    fun getDevice(id: String?, refresh: Boolean): g_2<*>
    fun getDeviceById(id: String?): g_2<*>
}
