/*
 * Contract for getting a device flow from an optional string id.
 */
package com.lorvarix.library.domain.device

import kotlinx.coroutines.flow.Flow

interface GetDevice {
    fun getDevice(id: String?): Flow<*>
}
