/*
 * Looks up a device by uuid through the repository on Dispatchers.IO. The Flow<*> type gives
 * callers its elements only as Any?.
 */
package com.lorvarix.library.domain.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.device.DeviceRepository

class GetDeviceUseCase(private val repository: DeviceRepository) {
    fun getDevice(uuid: String): Flow<*> = repository.getDeviceById(uuid).flowOn(Dispatchers.IO)
}
