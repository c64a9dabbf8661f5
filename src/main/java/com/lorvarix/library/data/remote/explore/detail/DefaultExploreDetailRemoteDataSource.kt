/*
 * Fetches explore-detail comic pages and explore tags from a remote API and turns them into core
 * models as flows. The comics path first runs an adult-access check inside a flow, then calls the
 * API on the IO dispatcher. It then checks the paged response against offset and limit, and
 * converts each item into a Comic. Tags follow the same shape: the request runs on IO, the data is
 * checked, and each value is wrapped in a Tag.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultExploreDetailRemoteDataSource(private val api: ExploreDetailRemoteApi) : ExploreDetailRemoteDataSource {

    override fun getExploreDetailComicsPaging(
        token: AuthToken,
        userAdult: Boolean,
        isBypass: Boolean,
        menu: ExploreMenu,
        tag: Tag,
        preference: ExploreDetailPreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow {
            // Checks access to adult content before the request is made
            HttpError.checkAdultResource(menu.isAdult(), token.isClient, userAdult, isBypass)
            // The emitted value is only a trigger, and the next map ignores it. The API call runs
            // only if the check above returned without throwing.
            emit(true)
        }
            .map {
                // Menu, filter and order are sent as their getValue strings, and the tag by its
                // id. Everything upstream of flowOn, including the adult check, runs on IO. The
                // response check and mapping below run in the collector's context.
                api.getExploreComicsPaging(
                    token.bearerToken,
                    menu.getValue(),
                    tag.id,
                    preference.filter.getValue(),
                    preference.order.getValue(),
                    offset,
                    limit
                )
            }
            .flowOn(Dispatchers.IO)
            .checkResponsePagingData(offset, limit)
            .map { paging ->
                val code = paging.code
                val count = paging.count
                // Artists are split by role, while the artists list keeps every name. For example,
                // roles writer and publisher give artistsExcludedPublishers [writer] and
                // publishers [publisher].
                val comics = paging.data.map { response ->
                    response.run {
                        // Only the first genre is kept, or empty when there are none; isCompleted
                        // is true only for the exact string "completed".
                        Comic(
                            id = id,
                            alias = alias,
                            title = title,
                            artists = artists.map(ExploreComicResponse.Artist::name),
                            artistsExcludedPublishers = artists.filter { it.role.isNotPublisherOrLabel() }.map(ExploreComicResponse.Artist::name),
                            publishers = artists.filter { it.role.isPublisherOrLabel() }.map(ExploreComicResponse.Artist::name),
                            genre = genres.firstOrNull().orEmpty(),
                            badges = badges,
                            updatedAt = updatedAt,
                            isCompleted = contentsState == "completed"
                        )
                    }
                }
                // Code and count pass through unchanged from the checked response, and the last
                // argument is always false here.
                PagingResponse(code, count, comics, false)
            }
    }

    /**
     * Unlike the comics path, this path has no adult check, and each returned item goes straight
     * into the Tag constructor.
     */
    override fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>> =
        flow { emit(api.getTags(token.bearerToken, menu.getValue())) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { tags -> tags.map { tag -> Tag(tag) } }

    companion object
}
