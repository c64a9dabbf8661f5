/*
 * Turns a remote subscriptions API into coroutine Flows that emit Comic objects, paged Comic lists
 * or plain results. Each method resolves the optional AuthToken into a bearer string with
 * userToken, makes the API call on Dispatchers.IO, and passes the raw response through one of the
 * shared checkResponse helpers before mapping it. Both read methods build Comic with the same
 * rules for badges, the artist/publisher split, genre and completion state. Write methods end in
 * checkResponse, and removeSubscriptions then maps the result back to the ids it was given.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsAuthor
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no state besides the api, so its flows can be collected repeatedly and concurrently; every
 * collection repeats the network call.
 */
class DefaultSubscriptionsRemoteDataSource(
    private val api: SubscriptionsRemoteApi
) : SubscriptionsRemoteDataSource {
    /**
     * The token is checked in an upstream flow before the map runs, so a guest or missing token
     * fails the flow before any request is built.
     */
    override fun getSubscriptions(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        flow {
            // Auth token check
            userToken(token)
            // The emitted value is ignored and only triggers the downstream map.
            emit(true)
        }.flowOn(Dispatchers.IO)
            .map {
                // A blank query such as "   " becomes null; otherwise the trimmed text is
                // URL-encoded, so "red fox" is sent as "red+fox".
                val trimmed = query.trim()
                api.getSubscriptions(
                    token = userToken(token),
                    userId = userId,
                    query = if (trimmed.isEmpty()) null else URLEncoder.encode(trimmed, "utf-8"),
                    filter = filter,
                    sort = sort,
                    offset = offset,
                    limit = limit
                )
            }
            .checkResponsePagingData(offset = offset, limit = limit)
            .map { page ->
                PagingResponse(
                    page.code,
                    page.count,
                    page.data.map { response ->
                        val badges = response.run {
                            // Adult comics get an "a" appended unless the badges already end in
                            // "a" or "A": "n" becomes "na", while "nA" stays "nA".
                            if (isAdult && !badges.endsWith("a", true)) badges + "a" else badges
                        }

                        // Artists lists every identity, and the other two lists split it by role.
                        // genres must be non-empty because first() throws otherwise, and
                        // isCompleted needs the exact lowercase "completed".
                        Comic(
                            id = response.idLorvarixObject.toString(),
                            alias = response.alias,
                            title = response.title,
                            artists = response.identities.map(SubscriptionsAuthor::name),
                            artistsExcludedPublishers = response.identities.filter { it.role.isNotPublisherOrLabel() }.map(SubscriptionsAuthor::name),
                            publishers = response.identities.filter { it.role.isPublisherOrLabel() }.map(SubscriptionsAuthor::name),
                            genre = response.genres.first(),
                            badges = badges,
                            updatedAt = response.updatedAt,
                            isCompleted = response.contentsState == "completed",
                            notification = response.notification,
                            episodeLastPublishedAt = response.lastEpisodePublishedAt
                        )
                    },
                    page.hasNext
                )
            }

    /**
     * Single-item counterpart of getSubscriptions with the same mapping, and the response goes
     * through checkResponseData instead of the paging check.
     */
    override fun getSubscription(token: AuthToken?, userId: Long, comicId: String): Flow<Comic> =
        flow {
            emit(
                api.getSubscription(userToken(token), userId, comicId)
            )
        }.flowOn(Dispatchers.IO).checkResponseData()
            .map { response ->
                val badges = response.run {
                    // Same adult badge rule as in getSubscriptions.
                    if (isAdult && !badges.endsWith("a", true)) badges + "a" else badges
                }

                Comic(
                    id = response.idLorvarixObject.toString(),
                    alias = response.alias,
                    title = response.title,
                    artists = response.identities.map(SubscriptionsAuthor::name),
                    artistsExcludedPublishers = response.identities.filter { it.role.isNotPublisherOrLabel() }.map(SubscriptionsAuthor::name),
                    publishers = response.identities.filter { it.role.isPublisherOrLabel() }.map(SubscriptionsAuthor::name),
                    genre = response.genres.first(),
                    badges = badges,
                    updatedAt = response.updatedAt,
                    isCompleted = response.contentsState == "completed",
                    notification = response.notification,
                    episodeLastPublishedAt = response.lastEpisodePublishedAt
                )
            }

    /**
     * A false value removes the subscription and a true value adds it. Adding always sends
     * notification true, so a new subscription starts with notifications on.
     */
    override fun setSubscription(userId: Long, token: AuthToken?, comicId: String, subscription: Boolean): Flow<Unit> {
        return flow {
            val response = if (!subscription) api.removeSubscription(userToken(token), userId, comicId)
            else api.setSubscription(
                userToken(token),
                userId,
                comicId,
                ComicNotificationRequest(true)
            )
            emit(response)
        }.flowOn(Dispatchers.IO).checkResponse()
    }

    /**
     * One comicId is passed as the comicIds argument, and notification sets the new state for it.
     */
    override fun setNotificationForSubscriptions(userId: Long, token: AuthToken?, comicId: String, notification: Boolean): Flow<Unit> {
        return flow {
            emit(
                api.setNotificationForSubscriptions(
                    token = userToken(token),
                    userId = userId,
                    comicIds = comicId,
                    notification = ComicNotificationRequest(notification = notification)
                )
            )
        }.flowOn(Dispatchers.IO).checkResponse()
    }

    /**
     * After a successful request this emits the same ids it was given. An empty list still
     * sends a request with no ids.
     */
    override fun removeSubscriptions(token: AuthToken?, userId: Long, comicIds: List<Long?>?): Flow<List<Long?>?> {
        // As in getSubscriptions, the token is checked before the request is built.
        return flow {
            // Auth token check
            userToken(token)
            // Null ids are dropped from the request by mapNotNull, but the emitted list is the
            // original one and still contains them; a null list sends null contentIds.
            emit(true)
        }.flowOn(Dispatchers.IO)
            .map {
                // The ids are sent as strings.
                api.removeSubscriptions(
                    token = userToken(token),
                    userId = userId,
                    request = SubscriptionsRemoveRequest(contentIds = comicIds?.mapNotNull { id -> id?.toString() })
                )
            }
            .checkResponse()
            .map { comicIds }
    }

    /**
     * The bearer header of a signed-in user; a guest or missing token throws
     * HttpError.Unauthorized.
     */
    private fun userToken(token: AuthToken?): String {
        // A null token goes through the guest check before the next line dereferences it.
        if (token == null) HttpError.checkGuest(true)
        d0_2.checkGuest(token!!, HttpError.Companion)
        return token.bearerToken
    }

    companion object
}
