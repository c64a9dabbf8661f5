/*
 * Reads the repository's cached free preference as a nullable flow, with upstream work collected
 * on the Default dispatcher.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetFreePreference(private val repository: FreeRepository) : GetFreePreference {
    /**
     * The generic cast is unchecked at runtime, so a mismatched element type shows up only in the
     * collector.
     */
    override fun invoke() = (repository.getFreeCache() as Flow<FreePreference?>)
        .flowOn(Dispatchers.Default)

    companion object
}
