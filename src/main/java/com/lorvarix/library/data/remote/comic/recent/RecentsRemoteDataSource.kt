package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import kotlinx.coroutines.flow.Flow

interface RecentsRemoteDataSource {
    /**
     * Unlike RecentsRemoteApi, this takes an AuthToken and emits plain lists instead of the paged
     * response.
     */
    fun getRecents(token: AuthToken, userId: Long, query: String, filter: String, sort: String, offset: Int, limit: Int): Flow<List<RecentsInventoryComic>>
    fun removeRecents(token: AuthToken, userId: Long, contentIds: List<String>): Flow<Unit>
}
