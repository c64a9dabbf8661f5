/*
 * Turns the bundle API response into a cold Flow of reward scopes. Each collection makes one call,
 * and checkResponseData runs before and after reading bundleReward. A disabled reward ends the
 * flow with HttpError.NotFound, not an empty list.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope

import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBundleRemoteDataSource(private val api: BundleRemoteApi) : BundleRemoteDataSource {
    /**
     * flowOn moves only the upstream API call onto Dispatchers.IO, and it does not move the checks
     * and maps that follow it.
     */
    override fun getBulkPurchaseRewardScopes(
        alias: String,
        withExpired: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?> =
        flow { emit(api.getBundleBulkRewardScopes(alias, withExpired)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { it.bundleReward }
            .checkResponseData()
            .map { result ->
                if (result.enabled) result.bundleRewardScopes
                else throw HttpError.NotFound()
            }

    companion object
}
