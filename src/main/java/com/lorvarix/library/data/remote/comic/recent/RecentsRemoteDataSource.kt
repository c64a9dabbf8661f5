/*
 * Recents source for callers that takes an optional AuthToken and returns Flows of Comic pages and
 * of comic id lists instead of raw server responses.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import kotlinx.coroutines.flow.Flow

interface RecentsRemoteDataSource {
    fun getRecents(token: AuthToken?, userId: Long, query: String, filter: String, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
    /**
     * These comic ids are nullable Longs, while RecentsRemoveRequest carries Strings.
     */
    fun removeRecents(token: AuthToken?, userId: Long, comicIds: List<Long?>?): Flow<List<Long?>?>
}
