/*
 * Fetches one page of restriction inventory items from the remote API and turns it into a page of
 * Comic values. The request runs inside a cold flow, so nothing is sent until the flow is
 * collected. checkResponsePagingData is applied with the same offset and limit before mapping, and
 * the whole chain runs on the IO dispatcher. Each item must carry an id, title, alias, authors, a
 * genre and an update time; otherwise error throws, and the flow fails for the whole page.
 */
package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRestrictionsRemoteDataSource private constructor(
    private val api: RestrictionsRemoteApi
) : RestrictionsRemoteDataSource {

    /**
     * Each collection sends a new request. code and hasNext are copied from the server response,
     * while count comes from its count() call.
     */
    override fun getRestrictionsPaging(restrictionId: Long, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(api.getRestrictions(restrictionId, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map { response ->
                PagingResponse(
                    code = response.code,
                    count = response.count(),
                    data = response.data.map { inventory ->
                        val comicId = inventory.lorvarixObjectId
                            ?: error("Restriction inventory item id was not found.")
                        val title = inventory.title
                            ?: error("Restriction inventory item title was not found.")
                        val alias = inventory.alias
                            ?: error("Restriction inventory item alias was not found.")
                        val authors = inventory.authors
                            ?: error("Restriction inventory item authors was not found.")
                        val anotherArtists = authors.map { it.toArtist() }
                        // Only the first genre is kept, so a null or an empty genres list both
                        // fail here.
                        val genre = inventory.genres?.firstOrNull()
                            ?: error("Restriction inventory item genre was not found.")
                        val updatedDate = inventory.contentUpdatedAt
                            ?: error("Restriction inventory item updated at not found.")
                        // parse receives the converted authors and passes its derived sets and
                        // artist list to this lambda. Its Comic result becomes the mapped item.
                        val mainArtists = anotherArtists.parse { pickSet, originalTagSet, translatorTagSet, artists, pickTagSet, pickInfoSet ->
                            Comic(
                                id = comicId.toString(),
                                alias = alias,
                                title = title,
                                badges = inventory.badges ?: "",
                                artists = artists,
                                genre = genre,
                                updatedDate = updatedDate,
                                pickSet = pickSet,
                                originalTags = originalTagSet,
                                translatorTags = translatorTagSet,
                                pickTags = pickTagSet,
                                pickInfo = pickInfoSet
                            )
                        }

                        mainArtists
                    },
                    hasNext = response.hasNext
                )
            }.flowOn(Dispatchers.IO)

    companion object {
        fun newInstance(api: RestrictionsRemoteApi): DefaultRestrictionsRemoteDataSource = DefaultRestrictionsRemoteDataSource(api)
    }
}
