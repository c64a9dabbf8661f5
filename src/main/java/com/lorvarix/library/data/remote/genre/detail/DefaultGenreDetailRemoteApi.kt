/*
 * Wraps a GenreDetailRemoteApiSpec as a GenreDetailRemoteApi and passes each call straight through
 * with its arguments unchanged.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultGenreDetailRemoteApi private constructor(private val spec: GenreDetailRemoteApiSpec) : GenreDetailRemoteApi {

    companion object {
        /**
         * This is the only way to build one, since the constructor is private, and the spec must
         * be supplied here.
         */
        fun newInstance(spec: GenreDetailRemoteApiSpec): DefaultGenreDetailRemoteApi {
            return DefaultGenreDetailRemoteApi(spec)
        }
    }

    override suspend fun get(genreId: String?, filter: String?, order: String, offset: Int, limit: Int): PagingServerResponse<GenreDetailComicResponse> {
        return spec.get(genreId, filter, order, offset, limit)
    }
}
