/*
 * Flow-based contract for reading, storing and removing the ranking preference, with each result
 * delivered as a Flow.
 */
package com.lorvarix.library.data.cache.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference

import kotlinx.coroutines.flow.Flow

interface RankingCacheDataSource {

    fun getPreference(): Flow<RankingPreference>

    fun setPreference(preference: RankingPreference): Flow<RankingPreference>

    fun deletePreference(): Flow<Unit>
}
