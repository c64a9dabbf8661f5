/*
 * Declares a cold stream of suggested comics for one comic, shaped by user id, adult-content
 * permission and a result limit.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic

import kotlinx.coroutines.flow.Flow

interface ComicSuggestedRemoteDataSource {

    fun getSuggestedComics(
        token: AuthToken,
        comicId: String,
        userId: Long,
        allowAdult: Boolean,
        limit: Int
    ): Flow<List<SuggestedComic>>
}
