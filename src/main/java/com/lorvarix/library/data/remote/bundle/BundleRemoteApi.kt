/*
 * Declares one suspending call that fetches a bundle's bulk reward scopes by alias and a
 * withExpired flag, wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface BundleRemoteApi {

    suspend fun getBundleBulkRewardScopes(alias: String, withExpired: Boolean): DataResponse<BundleBulkRewardScopesResponse>
}
