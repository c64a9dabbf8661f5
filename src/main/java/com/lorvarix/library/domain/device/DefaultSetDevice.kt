/*
 * Forwards id and shouldCreateDevice to DeviceRepository.getDevice and runs the upstream of the
 * returned flow on Dispatchers.IO; a null id is passed through unchanged.
 */
package com.lorvarix.library.domain.device

import com.lorvarix.library.data.device.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetDevice (private val repository: DeviceRepository) : SetDevice {

    override fun setDevice(id: String?, shouldCreateDevice: Boolean): Flow<*> =
        repository.getDevice(id, shouldCreateDevice).flowOn(Dispatchers.IO)

    companion object
}
