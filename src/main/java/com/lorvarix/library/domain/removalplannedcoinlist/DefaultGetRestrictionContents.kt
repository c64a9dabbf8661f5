/*
 * Domain use case that passes the token and restriction id to the repository and runs the upstream
 * flow on the Default dispatcher. The flow is returned with no mapping, filtering or error
 * handling added.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRestrictionContents(
    private val repository: RemovalPlannedCoinListRepository
): GetRestrictionContents {

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        repository.getRestrictionContents(
            token,
            restrictionId
        ).flowOn(Dispatchers.Default)

    companion object

}
