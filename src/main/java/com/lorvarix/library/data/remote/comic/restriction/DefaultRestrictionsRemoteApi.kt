/*
 * Forwards the restrictions request unchanged to the Retrofit-annotated spec, so callers depend
 * only on the RestrictionsRemoteApi interface.
 */
package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultRestrictionsRemoteApi private constructor(private val spec: RestrictionsRemoteApiSpec) : RestrictionsRemoteApi {

    override suspend fun getRestrictions(restrictionId: Long, offset: Int, limit: Int): PagingServerResponse<RestrictionInventory> = spec.getRestrictions(restrictionId, offset, limit)

    companion object {
        // The private constructor leaves this factory as the only way to create an instance.
        fun newInstance(spec: RestrictionsRemoteApiSpec): DefaultRestrictionsRemoteApi = DefaultRestrictionsRemoteApi(spec)
    }
}
