/*
 * Forwards an ExploreDetailPreference, which may be null, to
 * ExploreDetailRepository.getExploreDetail and returns that flow with its upstream collected on
 * Dispatchers.IO; a null preference is passed through unchanged.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetExploreDetailPreference(
        private val repository: ExploreDetailRepository
) : SetExploreDetailPreference {

    override fun setExploreDetailPreference(
            preference: ExploreDetailPreference?
    ): Flow<*> = repository.getExploreDetail(preference).flowOn(Dispatchers.IO)

    companion object
}
