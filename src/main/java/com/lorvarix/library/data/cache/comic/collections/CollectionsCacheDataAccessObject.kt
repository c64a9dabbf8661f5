/*
 * Suspending read, save and delete-all operations for collections preference entities keyed by Int
 * id, plus a non-suspending clear.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity

interface CollectionsCacheDataAccessObject {
    suspend fun getPreference(id: Int): CollectionsPreferenceEntity
    suspend fun deleteAll()
    suspend fun savePreference(preference: CollectionsPreferenceEntity)
    fun clear()
}
