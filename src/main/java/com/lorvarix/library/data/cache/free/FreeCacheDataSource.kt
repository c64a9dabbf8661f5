/*
 * Reads and writes the free preference as flows, and the setter takes a nullable preference.
 */
package com.lorvarix.library.data.cache.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface FreeCacheDataSource {

    fun getFreePreference(): Flow<FreePreference>

    fun setFreePreference(preference: FreePreference?): Flow<FreePreference?>
}
