package com.lorvarix.library.data.cache.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.Flow

interface ExploreCacheDataSource {

    /**
     * Emits non-null values, unlike the DAO flow, which can emit null.
     */
    fun observeExplorePreference(): Flow<ExplorePreference>

    fun getStateExplorePreference(): Flow<*>

    fun setExplorePreference(v: ExplorePreference): Flow<*>

}
