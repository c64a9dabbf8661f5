/*
 * Hands a nullable preference to the repository's getFreeByPreference and returns that flow with
 * upstream work on Default. No other storage happens in this class.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetFreePreference(private val repository: FreeRepository) : SetFreePreference {
    override fun saveFreePreference(preference: FreePreference?) = repository
        .getFreeByPreference(preference)
        .flowOn(Dispatchers.Default)

    companion object
}
