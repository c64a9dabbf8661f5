/*
 * Wraps a subscriptions API in flows that run its calls and turn the results into app models:
 * paged Comic lists, one subscription's personal content, batch removal and a single subscribe or
 * unsubscribe. The list and batch-remove flows first emit the result of
 * HttpError.throwHttpErrorForUser with the token's client flag, and only then call the API in a
 * later map step. Instances come only from the companion factory.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import app.common.base.flow.extensions.cache
import app.common.base.flow.extensions.emit
import app.common.base.flow.extensions.paging
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsAuthor
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The private constructor means every instance is built through create, which takes the API to
 * wrap.
 */
class DefaultSubscriptionsRemoteDataSource private constructor(
  private val api: SubscriptionsRemoteApi
) : SubscriptionsRemoteDataSource {
    /**
     * The API page goes through the paging extension with the same offset and limit, and each item
     * is then mapped into a Comic.
     */
    override fun getSubscriptions(
      token: AuthToken,
      userId: Long,
      filter: String,
      sort: String,
      offset: Int,
      limit: Int
    ): Flow<PagingResponse<Comic>> =
      flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
        .flowOn(Dispatchers.IO)
        .map { api.getSubscriptions(token.token, userId, filter, sort, offset, limit) }
        .paging(offset, limit)
        .map {
          // The count comes from the response's count(), and code and hasNext are passed through
          // unchanged.
          PagingResponse(
                  code = it.code,
                  count = it.count(),
                  data = it.data.map {
                      // Adult comics get an "a" badge appended when it is missing
                      val badges = if (it.isAdult && !it.badges.endsWith("a", true)) {
                          // For example, an adult comic with badges "n" becomes "na", while "NA"
                          // is left as it is because the case-insensitive check already matches.
                          it.badges + "a"
                      } else {
                          it.badges
                      }
                      // A numeric objectId becomes the string id, genres are joined with the
                      // default ", " separator, and isCompleted is true only for the exact state
                      // "completed".
                      Comic(
                              id = it.objectId.toString(),
                              alias = it.alias,
                              title = it.title,
                              authors = it.identities.map(SubscriptionsAuthor::name),
                              genres = it.genres.joinToString(),
                              badges = badges,
                              isCompleted = it.contentsState == "completed",
                              isNotificationEnabled = it.isNotification,
                              published = it.lastEpisodePublishedAt,
                              updated = it.updatedAt
                      )
                  },
                  hasNext = it.hasNext
          )
      }

    override fun getSubscription(
      token: AuthToken,
      userId: Long,
      comicId: String
    ): Flow<PersonalContent> = flow {
        // No client-token check runs before this call, and the result goes through the cache
        // extension.
        emit(api.getSubscription(token.token, userId, comicId))
    }.flowOn(Dispatchers.IO)
      .cache()

    override fun removeSubscriptions(
      token: AuthToken,
      userId: Long,
      comics: List<Comic>
    ): Flow<List<Comic>> = flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
      .flowOn(Dispatchers.IO)
      .map {
          // The API's reply is dropped, and the flow emits the same comics list it was given.
          val comicIds = comics.map(Comic::id)
          api.removeSubscriptions(token.token, userId, SubscriptionsRemoveRequest(comicIds))
      }
      .map { comics }

    override fun setSubscription(
      token: AuthToken,
      userId: Long,
      comicId: String,
      subscription: Boolean
    ): Flow<Unit> = flow {
        api.run {
            // False unsubscribes, and true subscribes with notifications turned on; the API result
            // is emitted and then passed to the emit extension.
            if (!subscription) removeSubscription(token.token, userId, comicId)
            else setSubscription(token.token, userId, comicId, ComicNotification(true))
        }.run { emit(this) }
    }.flowOn(Dispatchers.IO)
      .emit()

    companion object {
        fun create(api: SubscriptionsRemoteApi): DefaultSubscriptionsRemoteDataSource =
          DefaultSubscriptionsRemoteDataSource(api)
    }
}
