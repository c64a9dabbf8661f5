/*
 * Room data access object for recent original comic preferences, each looked up by its authority
 * string.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.Dao
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity

@Dao
interface RecentOriginalComicPreferenceCacheDataAccessObject {

    suspend fun deleteAll()

    /**
     * Gives null when no preference is kept for that authority.
     */
    suspend fun getByAuthority(authority: String): RecentOriginalComicPreferenceEntity?

    suspend fun insertRecentOriginalComicPreference(entity: RecentOriginalComicPreferenceEntity)
}
