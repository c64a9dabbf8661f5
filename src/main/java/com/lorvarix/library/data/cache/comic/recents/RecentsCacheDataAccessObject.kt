/*
 * Suspending get, save and delete-all for recents preference entities looked up by Int id; clear
 * is non-suspending.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity

interface RecentsCacheDataAccessObject {
    suspend fun getPreference(id: Int): RecentsPreferenceEntity
    suspend fun deleteAll()
    suspend fun savePreference(preference: RecentsPreferenceEntity)
    fun clear()
}
