/*
 * Declares the cache for the recents screen as three pieces of state: a changed flag, a
 * filter-and-order preference, and a search query kept per hash. Each is read and written through
 * a Flow.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.Flow

interface RecentsCacheDataSource {

    //region RecentsChanged

    fun getStateRecentsChanged(): Flow<Boolean>

    fun setRecentsChanged(changed: Boolean): Flow<Boolean>

    //endregion

    //region RecentsPreference

    fun getRecentsPreference(): Flow<RecentsPreference>

    /**
     * The preference parameter and the result can be null, while getRecentsPreference always emits
     * a non-null value.
     */
    fun setRecentsPreference(preference: RecentsPreference?): Flow<RecentsPreference?>

    //endregion

    //region RecentsSearch

    fun initializeRecentsSearch(hash: Int): Flow<Int>

    fun getStateRecentsSearch(hash: Int): Flow<String>

    fun setRecentsSearch(hash: Int, query: String): Flow<String>

    //endregion
}
