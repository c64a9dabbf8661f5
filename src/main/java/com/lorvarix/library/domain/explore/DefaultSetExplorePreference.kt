/*
 * Passes an ExplorePreference, which may be null, to ExploreRepository.getExploreByPreference and
 * returns that flow with its upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import com.lorvarix.library.data.explore.ExploreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetExplorePreference (
        private val repository: ExploreRepository
) : SetExplorePreference {

    /**
     * A null preference is forwarded as it is; no default is substituted here.
     */
    override fun setExplorePreference(
            preference: ExplorePreference?
    ): Flow<*> =
            repository.getExploreByPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
