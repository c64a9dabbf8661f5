/*
 * Loads one page of a genre's comics as a Flow. The request runs on the IO dispatcher, and its
 * paging response goes through checkResponsePagingData with the same offset and limit. Each server
 * item is then mapped into a Comic. The mapping throws IllegalStateException when a required field
 * is missing, which ends the flow with that error.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGenreDetailRemoteDataSource private constructor(private val api: GenreDetailRemoteApi) : GenreDetailRemoteDataSource {

    companion object {
        fun newInstance(api: GenreDetailRemoteApi): DefaultGenreDetailRemoteDataSource {
            return DefaultGenreDetailRemoteDataSource(api)
        }
    }

    override fun get(genreId: String, filter: String, order: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> = flow {
        // genreId and filter go through trimOrNull, and order is trimmed before the call. The
        // flowOn below moves this emit onto Dispatchers.IO.
        emit(api.get(genreId.trimOrNull(), filter.trimOrNull(), order.trim(), offset, limit))
    }.checkResponsePagingData(offset, limit).map {
        // Keeps code, count and hasNext from the checked response and converts every item in data,
        // so one bad item fails the whole page.
        with(it) { PagingResponse(code, count, data.map { response -> response.toData() }, hasNext) }
    }.flowOn(Dispatchers.IO)

    private fun GenreDetailComicResponse.toData(): Comic {
        // A null artist list throws before parse ever runs.
        val artists = artists?.map { it.toArtist() } ?: throw IllegalStateException("Comic artists could not be null.")
        // Builds the comic from the artist lists grouped by role
        return parse(artists) { writers, painters, storyWriters, artistsNames, originalWriters, publishers ->
            val id = id ?: throw IllegalStateException("Comic id could not be null.")
            val title = title ?: throw IllegalStateException("Comic title could not be null.")
            val alias = alias ?: throw IllegalStateException("Comic alias could not be null.")
            // Only the first genre is kept, and a null or empty genres list throws.
            val genre = genres?.firstOrNull() ?: throw IllegalStateException("Comic genre id was not found.")
            // Unlike the other text fields, badges falls back to an empty string instead of
            // throwing.
            val badges = badges ?: ""
            val updatedAt = updatedAt ?: throw IllegalStateException("Comic update at was not found.")
            // isCompleted is true only for the exact value "completed"; null or any other state
            // gives false.
            val properties = Comic.Properties(isCompleted = contentsState == "completed")
            Comic(
                id,
                alias,
                title,
                artistsNames,
                genre,
                badges = badges,
                updatedAt = updatedAt,
                writers = writers,
                painters = painters,
                storyWriters = storyWriters,
                originalWriters = originalWriters,
                publishers = publishers,
                properties = properties
            )
        }
    }
}
