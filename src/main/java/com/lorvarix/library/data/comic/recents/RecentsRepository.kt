/*
 * Recents contract in which most methods take no token, and two take a nullable token and a
 * userId; all of them return Flow<*>.
 */
package com.lorvarix.library.data.comic.recents

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.Flow

interface RecentsRepository {

    fun loadRecents(): Flow<*>

    fun loadRecentsPage(page: Int): Flow<*>

    fun loadRecentsAt(index: Int): Flow<*>

    fun searchRecents(page: Int, query: String): Flow<*>

    // 최근 즐겨본 목록 삭제
    fun syncRecents(token: AuthToken?, userId: Long, recents: List<Long?>?): Flow<*>

    /**
     * Only this method and syncRecents take a token and a userId.
     */
    fun fetchRecents(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        pageSize: Int,
        cursor: Int
    ): Flow<*>

    fun loadRecentsHistory(): Flow<*>

    fun loadRecentsByVisibility(visibility: Boolean): Flow<*>

    /**
     * Null is allowed here, and the default implementation forwards it to the cache.
     */
    fun saveRecentsPreference(recentsPreference: RecentsPreference?): Flow<*>
}
