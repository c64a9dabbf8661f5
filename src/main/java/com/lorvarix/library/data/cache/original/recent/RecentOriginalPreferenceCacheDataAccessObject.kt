/*
 * Room data access object for the recent original preference, which callers follow as a flow.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.Dao
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentOriginalPreferenceCacheDataAccessObject {

    suspend fun deleteAll()

    /**
     * Emits null while no preference is stored.
     */
    fun observeRecentOriginalPreference(): Flow<RecentOriginalPreferenceEntity?>

    suspend fun insertRecentOriginalPreference(entity: RecentOriginalPreferenceEntity)
}
