/*
 * Implements DeleteExplorePreference as a no-argument invoke operator that returns
 * ExploreRepository.getExploreList, with its upstream collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.explore

import com.lorvarix.library.data.explore.ExploreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultDeleteExplorePreference(
    private val repository: ExploreRepository
) : DeleteExplorePreference {

    override fun invoke(): Flow<*> {
        return repository.getExploreList().flowOn(Dispatchers.IO)
    }

    companion object
}
