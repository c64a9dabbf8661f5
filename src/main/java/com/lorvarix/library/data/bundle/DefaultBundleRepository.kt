/*
 * Implements BundleRepository by passing the alias and refresh flag to the remote source's
 * getBulkPurchaseRewardScopes and running that flow upstream on Dispatchers.Default.
 */
package com.lorvarix.library.data.bundle

import com.lorvarix.library.data.remote.bundle.BundleRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultBundleRepository(private val remote: BundleRemoteDataSource) : BundleRepository {

    override fun fetchBundle(comicAlias: String, refresh: Boolean): Flow<*> =
        remote.getBulkPurchaseRewardScopes(comicAlias, refresh)
            .flowOn(Dispatchers.Default)

    companion object
}
