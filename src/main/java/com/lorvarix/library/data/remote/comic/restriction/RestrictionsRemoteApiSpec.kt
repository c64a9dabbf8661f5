/*
 * Binds the restrictions call to a GET request on the usage-restriction media path.
 */
package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RestrictionsRemoteApiSpec : RestrictionsRemoteApi {

    /**
     * restrictionId fills the path segment, while offset and limit are sent as query parameters.
     */
    @GET("voucher/v3/usage-restriction/{restrictionId}/medias")
    override suspend fun getRestrictions(
        @Path("restrictionId") restrictionId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): PagingServerResponse<RestrictionInventory>
}
