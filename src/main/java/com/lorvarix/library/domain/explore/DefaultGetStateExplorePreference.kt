/*
 * Exposes the explore preference state through a no-argument invoke operator backed by
 * ExploreRepository.getExplore, with the upstream collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.explore

import com.lorvarix.library.data.explore.ExploreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateExplorePreference(
    private val repository: ExploreRepository
) : GetStateExplorePreference {

    override fun invoke(): Flow<*> =
        repository.getExplore().flowOn(Dispatchers.IO)

    companion object
}
