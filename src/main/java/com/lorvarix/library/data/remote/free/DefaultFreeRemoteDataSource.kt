/*
 * Fetches free-comic listings from a remote API and turns server paging responses into domain
 * PagingResponse objects. Each method builds a flow that calls FreeRemoteApi on Dispatchers.IO and
 * passes it through checkResponsePagingData with the request's offset and limit. It then maps each
 * item into a Comic or RecentFreeComic. The general listing turns a genre sentinel into a null
 * filter. The recent listing needs a non-guest credential, reads a fixed window of 16 from offset
 * 0 and reports no next page.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.library.data.remote.free.model.FreeComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultFreeRemoteDataSource(private val api: FreeRemoteApi) : FreeRemoteDataSource {

    companion object {
        private const val SERVICE = "dailyfree"
        /**
         * Null here means no genre filter is sent, which is how the all-genres choice reaches the
         * API.
         */
        private val USER_ALL = null
        private const val ALL = "_all"
        private const val REMAINING_FREE_COMIC_OFFSET = 0
        private const val REMAINING_FREE_COMIC_LIMIT = 16
        private const val CONTENTS_STATE_COMPLETED = "completed"
    }

    override fun getFreeComicsPaging(
        credential: AuthToken?,
        preference: FreePreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        fun getData() = flow<PagingServerResponse<FreeComicResponse>> {
            // Example: a genreId of "_all" becomes null, while any other id such as "12" passes
            // through unchanged.
            val genreId = when (preference.genreId) {
                ALL -> USER_ALL
                else -> preference.genreId
            }

            // A null credential sends a null bearer token instead of failing, so this listing can
            // be requested without signing in.
            emit(api.getFreeComicsPaging(credential?.bearerToken, SERVICE, genreId, preference.order.value, offset, limit))
        }.flowOn(Dispatchers.IO)

        // hasNext is taken from the paging check on the response.
        return getData().checkResponsePagingData(offset, limit).map { response ->
            PagingResponse(
                code = response.code,
                count = response.count,
                data = response.data.map {
                    // Artists are split by role. Publishers and labels go into publishers, the
                    // rest into artistsExcludedPublishers, and artists keeps every name. Genre is
                    // the first listed genre, or an empty string when none are listed.
                    Comic(
                        id = it.id,
                        alias = it.alias,
                        title = it.title,
                        artists = it.artists.map { artist -> artist.name },
                        artistsExcludedPublishers = it.artists.filter { artist ->
                            artist.role.isNotPublisherOrLabel()
                        }.map { artist -> artist.name },
                        publishers = it.artists.filter { artist ->
                            artist.role.isPublisherOrLabel()
                        }.map { artist -> artist.name },
                        genre = it.genres.firstOrNull().orEmpty(),
                        badges = it.badges,
                        updatedAt = it.updatedAt,
                        isCompleted = it.contentsState == CONTENTS_STATE_COMPLETED
                    )
                },
                hasNext = response.hasNext,
            )
        }
    }

    /**
     * The request is always for the first 16 items for the given userId. Callers cannot page
     * further through this method.
     */
    override fun getRecentFreeComicsPaging(credential: AuthToken?, userId: Long): Flow<PagingResponse<RecentFreeComic>> {
        // A failure while building the request flow is rethrown when the fallback flow is collected
        fun getData() = try {
            // A guest or missing token throws HttpError.Unauthorized before any request is made.
            HttpError.checkGuest(credential == null || credential.isClient)
            // The flow is cold, so the API call runs only when the result is collected, not when
            // this method is called.
            flow<PagingServerResponse<RecentFreeComic>> {
                emit(
                    api.getRecentFreeComics(
                        token = credential?.bearerToken,
                        userId = userId,
                        offset = REMAINING_FREE_COMIC_OFFSET,
                        limit = REMAINING_FREE_COMIC_LIMIT
                    )
                )
            }
        } catch (e: Throwable) {
            // When the guest check fails, a placeholder response is emitted and the map rethrows
            // the captured error. The failure therefore reaches the collector as a flow error
            // rather than being thrown from this method.
            flow { emit(PagingServerResponse<RecentFreeComic>()) }.map { throw e }
        }.flowOn(Dispatchers.IO)

        // The paging check uses the same fixed offset and limit that were sent with the request.
        return getData().checkResponsePagingData(REMAINING_FREE_COMIC_OFFSET, REMAINING_FREE_COMIC_LIMIT).map { response ->
            PagingResponse(
                code = response.code,
                count = response.count,
                data = response.data.map {
                    // Fields are copied one to one. hasNext is set to false whatever count the
                    // server reports.
                    RecentFreeComic(
                        episodeId = it.episodeId,
                        remainingExpire = it.remainingExpire,
                        expiredAt = it.expiredAt,
                        baseTime = it.baseTime,
                        type = it.type,
                        localExpiredAt = it.localExpiredAt,
                        comic = it.comic
                    )
                },
                hasNext = false,
            )
        }
    }
}
