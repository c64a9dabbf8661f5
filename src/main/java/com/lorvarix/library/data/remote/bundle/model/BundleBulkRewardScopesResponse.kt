/*
 * Gson-mapped wrapper whose single field reads the JSON key bundle_reward as a DataResponse
 * holding BulkPurchaseRewardScopes.
 */
package com.lorvarix.library.data.remote.bundle.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import com.lorvarix.library.data.remote.response.DataResponse

data class BundleBulkRewardScopesResponse(
    @SerializedName("bundle_reward")
    val bundleReward: DataResponse<BulkPurchaseRewardScopes>
)
