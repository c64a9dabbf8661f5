/*
 * Contract for setting a device, with a flag passed as shouldCreateDevice.
 */
package com.lorvarix.library.domain.device

import kotlinx.coroutines.flow.Flow

interface SetDevice {
    fun setDevice(id: String?, shouldCreateDevice: Boolean): Flow<*>
}
