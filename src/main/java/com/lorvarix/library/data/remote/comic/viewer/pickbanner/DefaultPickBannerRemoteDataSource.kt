/*
 * Turns pick banner API responses into flows of domain PickBanner values. Each call runs the
 * suspend API request inside a flow on the IO dispatcher, and the shared response checkers then
 * unwrap the result. For banners, items whose contentType is not "comic" are dropped and the rest
 * are mapped field by field, with missing text and flags given defaults.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse.Artist
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultPickBannerRemoteDataSource(private val api: PickBannerRemoteApi) :
    PickBannerRemoteDataSource {
    override fun getPickBanners(
        token: AuthToken, userId: Long, contentType: String, limit: Int
    ): Flow<List<PickBanner>> =
        flow {
            // The bearer form of the token is sent, and the request runs only when the returned
            // flow is collected, not when getPickBanners is called.
            emit(api.getPickBanners(token.bearerToken, userId, contentType, limit))
        }.flowOn(Dispatchers.IO).checkResponseListData().map { pickBannerList ->
            pickBannerList.filter { it.contentType == "comic" }.map { item ->
                val artists = item.artists
                // Artists with a publisher or label role go to publishers and all others to
                // artistsExcludedPublishers. The artists field keeps everyone.
                val publisher = artists.filter { it.role.isPublisherOrLabel() }
                // A null title or next episode name becomes an empty string, and a null
                // subscribed, new content or adult flag becomes false. Genres are joined with the
                // default ", " separator, so genres named Action and Drama give "Action, Drama".
                PickBanner(
                    contentId = item.idLorvarixObject,
                    alias = item.alias,
                    title = item.display.title.orEmpty(),
                    artists = artists.map(Artist::name),
                    artistsExcludedPublishers = artists.filter { it.role.isNotPublisherOrLabel() }
                        .map(Artist::name),
                    publishers = publisher.map(Artist::name),
                    genres = item.genres.joinToString { it.name },
                    nextEpisodeAlias = item.nextEpisodeName.orEmpty(),
                    isSubscribed = item.subscribed ?: false,
                    isNewContent = item.newContent ?: false,
                    isAdult = item.isAdult ?: false,
                )
            }
        }

    /**
     * Because flowOn comes before checkResponse, only the request runs on IO, and checkResponse
     * turns the BaseResponse flow into the returned Flow<Unit>.
     */
    override fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit> =
        flow {
            emit(api.removePickBanner(token.bearerToken, userId, comicId))
        }.flowOn(Dispatchers.IO).checkResponse()

    companion object
}
