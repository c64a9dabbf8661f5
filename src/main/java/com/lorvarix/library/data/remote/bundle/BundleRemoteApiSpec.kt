/*
 * Binds the bundle API call to a Retrofit GET request through its annotations.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BundleRemoteApiSpec : BundleRemoteApi {

    /**
     * The fixed keys and type stay in the relative URL and Retrofit appends both parameters: alias
     * abc with withExpired true requests
     * bundle?keys=bundle_reward&type=comic&alias=abc&withExpired=true.
     */
    @GET("bundle?keys=bundle_reward&type=comic")
    override suspend fun getBundleBulkRewardScopes(
        @Query("alias") alias: String,
        @Query("withExpired") withExpired: Boolean
    ): DataResponse<BundleBulkRewardScopesResponse>
}
