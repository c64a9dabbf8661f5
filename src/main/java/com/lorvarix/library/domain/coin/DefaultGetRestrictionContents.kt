/*
 * Provides the restriction-contents use case. It hands the token and restriction id to
 * CoinRepository and moves that flow's upstream onto Dispatchers.IO, following the same pattern as
 * the balance use case.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.coin.CoinRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetRestrictionContents private constructor(
    private val repository: CoinRepository
) : GetRestrictionContents {

    /**
     * restrictionId is passed through unchecked, so the repository handles an empty or unknown id.
     */
    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> {
        return repository.getRestrictionContents(token, restrictionId)
            .flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * The factory keeps the constructor private and exposes only the interface.
         */
        fun create(repository: CoinRepository): GetRestrictionContents = DefaultGetRestrictionContents(repository)
    }

}
