/*
 * Declares Room access to the per-authority comic order rows: delete them all, fetch one by
 * authority string (null when absent), or insert one.
 */
package com.lorvarix.library.data.cache.series.recent.comic

import androidx.room.Dao
import com.lorvarix.library.data.cache.series.recent.comic.model.ZaldaRoComicPreferenceEntity

@Dao
interface ZaldaRoComicPreferenceCacheDataAccessObject {

    suspend fun deleteAll()

    suspend fun getByAuthority(authority: String): ZaldaRoComicPreferenceEntity?

    suspend fun insertZaldaRoComicPreference(entity: ZaldaRoComicPreferenceEntity)
}
