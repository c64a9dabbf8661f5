/*
 * Remote API for coins planned for removal that passes each call unchanged to an injected spec. It
 * adds no mapping, caching or error handling, so exceptions from the spec reach the caller. One
 * call fetches a page of expiring coins for a user and type; the other fetches restriction
 * contents by id.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

/**
 * The internal constructor keeps instances from being created outside this module, while the class
 * itself stays public.
 */
class DefaultRemovalPlannedCoinListRemoteApi internal constructor(
    private val spec: RemovalPlannedCoinListRemoteApiSpec
) : RemovalPlannedCoinListRemoteApi {

    override suspend fun getRemovalPlannedCoinList(
        token: String,
        userId: String,
        type: String,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): PageableDataResponse<List<ExpiryCoin>?> =
        spec.getRemovalPlannedCoinList(
            token,
            userId,
            type,
            isExpirableOnly,
            offset,
            limit
        )

    override suspend fun getRestrictionContents(
        token: String,
        id: String
    ): DataResponse<List<RestrictionContent>?> =
        spec.getRestrictionContents(
            token,
            id
        )

    companion object
}
