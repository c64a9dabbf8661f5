/*
 * Implements the bundle API by passing each call straight to the annotated spec and returning its
 * DataResponse unchanged, so callers depend only on the BundleRemoteApi interface.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultBundleRemoteApi(
    private val spec: BundleRemoteApiSpec
) : BundleRemoteApi {
    override suspend fun getBundleBulkRewardScopes(
        alias: String,
        withExpired: Boolean
    ): DataResponse<BundleBulkRewardScopesResponse> {
        return spec.getBundleBulkRewardScopes(alias, withExpired)
    }

    companion object
}
