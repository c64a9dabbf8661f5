/*
 * Declares cache operations for a collections preference, a changed flag and search queries, with
 * every read and write returned as a Flow.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface CollectionsCacheDataSource {

    fun getCollectionsPreference(): Flow<CollectionsPreference>

    fun setCollectionsPreference(preference: CollectionsPreference?): Flow<CollectionsPreference?>

    /**
     * Search entries are addressed by the same Int hash across the initialize, set and get search
     * methods.
     */
    fun initializeCollectionsSearch(hash: Int): Flow<Int>

    fun setCollectionsSearch(hash: Int, query: String): Flow<String>

    fun getStateCollectionsSearch(hash: Int): Flow<String>

    fun getStateCollectionsChanged(): Flow<Boolean>

    fun setCollectionsChanged(changed: Boolean): Flow<Boolean>

}
