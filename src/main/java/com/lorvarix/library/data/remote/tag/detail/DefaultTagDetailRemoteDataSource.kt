/*
 * Fetches one page of comics that match a tag query from the remote API and turns each server item
 * into the app's Comic model. The call sits in a cold flow, so it only runs when the flow is
 * collected and runs again on each new collection. The API call runs on the IO dispatcher. The
 * paging check and the mapping come after flowOn, so they run in the collector's context.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TaggedComicResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultTagDetailRemoteDataSource(private val api: TagDetailRemoteApi) :
    TagDetailRemoteDataSource {

    override fun getTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return try {
            flow<PagingServerResponse<TaggedComicResponse>> {
                // The API receives token.bearerToken, not the AuthToken object. The other
                // arguments are passed on unchanged.
                emit(api.getTaggedComics(token.bearerToken, filter, order, tags, offset, limit))
            }
        } catch (e: Throwable) {
            // A failure while building the request flow is rethrown once the flow is collected
            flow {
                emit(PagingServerResponse<TaggedComicResponse>())
            }.map { throw e }
        }.flowOn(
            Dispatchers.IO
        ).checkResponsePagingData(offset, limit).map { response ->
            with(response) {
                PagingResponse(
                    code = code,
                    count = this.count,
                    data = data.map {
                        // Artists are split by role. Every name goes into artists, publisher or
                        // label roles go into publishers, and the rest go into
                        // artistsExcludedPublishers. For example, a writer plus a publisher gives
                        // two names in artists and one in each other list. genre takes only the
                        // first genre, or an empty string if there is none. isCompleted needs an
                        // exact match on "completed".
                        Comic(
                            id = it.id,
                            alias = it.alias,
                            title = it.title,
                            artists = it.artists.map { artist -> artist.name },
                            artistsExcludedPublishers = it.artists.filter { artist -> artist.role.isNotPublisherOrLabel() }
                                .map { artist -> artist.name },
                            publishers = it.artists.filter { artist -> artist.role.isPublisherOrLabel() }
                                .map { artist -> artist.name },
                            genre = it.genres.firstOrNull().orEmpty(),
                            badges = it.badges,
                            updatedAt = it.updatedAt,
                            isCompleted = it.contentsState == "completed"
                        )
                    },
                    hasNext = hasNext
                )
            }
        }
    }

    companion object
}
