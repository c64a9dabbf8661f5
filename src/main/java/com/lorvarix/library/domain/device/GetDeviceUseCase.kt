package com.lorvarix.library.domain.device

import Lf.P_2
import Of.i
import Of.z
import com.lorvarix.library.data.device.DeviceRepository

/**
 * Not behind an interface, so callers depend on this concrete class directly.
 */
class GetDeviceUseCase(private val repository: DeviceRepository) {
    fun getDevice(uuid: String): i<Boolean> = repository.getDevice(uuid).z(P_2.a)
}
