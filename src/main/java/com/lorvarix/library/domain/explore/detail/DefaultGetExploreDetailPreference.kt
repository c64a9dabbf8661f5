/*
 * Returns the explore detail list from ExploreDetailRepository through a no-argument invoke
 * operator, and runs the upstream flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetExploreDetailPreference(
        private val repository: ExploreDetailRepository
) : GetExploreDetailPreference {

    override fun invoke(): Flow<*> = repository.getExploreDetailList().flowOn(Dispatchers.IO)

    companion object
}
