/*
 * Implements ExploreRepository over the explore cache alone. Each method calls one cache operation
 * and passes that Flow through b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.data.explore

import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource
import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultExploreRepository(
        private val cache: ExploreCacheDataSource
) : ExploreRepository {
    override fun getExplore(): Flow<*> = b0_2.flowOn(cache.getStateExplorePreference(), Dispatchers.IO)
    /**
     * A null preference goes to the cache unchanged.
     */
    override fun getExploreByPreference(preference: ExplorePreference?): Flow<*> = b0_2.flowOn(cache.setExplorePreference(preference), Dispatchers.IO)
    /**
     * This Flow comes from cache.deleteExplorePreference.
     */
    override fun getExploreList(): Flow<*> = b0_2.flowOn(cache.deleteExplorePreference(), Dispatchers.IO)

    companion object
}
