/*
 * Implements the suggested-comics API by passing every argument unchanged to the injected Retrofit
 * spec and returning its response as is.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

class DefaultComicSuggestedRemoteApi(
    private val spec: ComicSuggestedRemoteApiSpec
) : ComicSuggestedRemoteApi {

    override suspend fun getSuggestedComics(
        token: String,
        comicId: String,
        params: HashMap<String, String>
    ): SuggestedComicResponse = spec.getSuggestedComics(token, comicId, params)

    companion object
}
