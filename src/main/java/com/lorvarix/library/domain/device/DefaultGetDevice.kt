/*
 * Looks up a device by its id, which may be null, through DeviceRepository.getDeviceById, and
 * collects the upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.device

import com.lorvarix.library.data.device.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetDevice(private val repository: DeviceRepository) : GetDevice {

    override fun getDevice(id: String?): Flow<*> {
        return repository.getDeviceById(id).flowOn(Dispatchers.IO)
    }

    companion object
}
