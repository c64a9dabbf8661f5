/*
 * Flow-based contract for recents. getRecents yields pages of Comic rather than the remote
 * inventory type, and syncRecents takes a list of comics and emits a list back.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface RecentsRemoteDataSource {

    fun getRecents(token: AuthToken, userId: Long, filter: String, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    fun syncRecents(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>>

}
