/*
 * Declares the suspend call that fetches one page of restriction inventory by restriction id,
 * offset and limit.
 */
package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RestrictionsRemoteApi {

    suspend fun getRestrictions(
        restrictionId: Long,
        offset: Int,
        limit: Int,
    ): PagingServerResponse<RestrictionInventory>
}
