/*
 * Declares a suspending call that returns a suggested-comic response for one comic id, given a
 * token string and query parameters.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

interface ComicSuggestedRemoteApi {

    suspend fun getSuggestedComics(
        token: String,
        comicId: String,
        params: HashMap<String, String>
    ): SuggestedComicResponse
}
