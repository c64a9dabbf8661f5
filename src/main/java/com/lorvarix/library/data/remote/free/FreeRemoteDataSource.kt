/*
 * Declares the free-comic source as Flow-returning calls. The recent-comics call takes no offset
 * or limit, while the catalogue call pages by them and filters through a FreePreference.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.PagingResponse

import kotlinx.coroutines.flow.Flow

internal interface FreeRemoteDataSource {
    fun getRecentFreeComicsPaging(credential: AuthToken?, userId: Long): Flow<PagingResponse<RecentFreeComic>>
    fun getFreeComicsPaging(credential: AuthToken?, preference: FreePreference, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
