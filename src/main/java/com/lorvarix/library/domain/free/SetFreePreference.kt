/*
 * Contract that takes a nullable preference and returns a flow of unspecified elements.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface SetFreePreference {
    fun saveFreePreference(preference: FreePreference?): Flow<*>
}
