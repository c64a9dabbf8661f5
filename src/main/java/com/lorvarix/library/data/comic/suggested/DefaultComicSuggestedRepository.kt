/*
 * Serves suggested comics by wrapping one remote call in authorized(token) and running that flow
 * on the IO dispatcher.
 */
package com.lorvarix.library.data.comic.suggested

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultComicSuggestedRepository(
 private val remote: ComicSuggestedRemoteDataSource
): ComicSuggestedRepository{

    override fun fetchSuggestedComics(comicId: Long, token: AuthToken?,
                                      contentId:String, adult: Boolean): Flow<*> {

        // The remote receives arguments in a different order from this method's parameters,
        // contentId before comicId, with a fixed 18 last.
        return authorized(token) { remote.getSuggestedComics(
            it,
            contentId,
            comicId,
            adult,
            18
        ) }.flowOn(Dispatchers.IO)

    }

    companion object
}
