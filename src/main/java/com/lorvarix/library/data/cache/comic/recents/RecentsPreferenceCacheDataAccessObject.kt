/*
 * Declares the Room DAO contract for a cached recents preference: an insert, a fetch that may
 * return null, and a deleteAll.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.Dao

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity

@Dao
interface RecentsPreferenceCacheDataAccessObject {

    suspend fun insert(preference: RecentsPreferenceEntity)

    suspend fun fetch(): RecentsPreferenceEntity?

    suspend fun deleteAll()
}
