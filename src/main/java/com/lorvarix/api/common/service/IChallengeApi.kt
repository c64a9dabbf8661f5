/*
 * Declares Retrofit endpoints for challenge comics: genres, paged comic lists, single comics,
 * episodes, view counts, episode scores and per-user viewing history. Every call takes the
 * Authorization header as an explicit token argument, so callers must pass it each time. Reads
 * return a Single that emits one wrapped ChallengeResponse, while the two PUT calls return a
 * Completable carrying only success or failure. Path parameters fill the URL templates, e.g.
 * comicId 7 and episodeId 3 give challenge/comics/7/episodes/3.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeScore
import com.lorvarix.api.common.response.challenge.ChallengePageableResponse
import com.lorvarix.api.common.response.challenge.ChallengeResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IChallengeApi
{
    @GET("challenge/genres")
    fun getGenres(@Header("Authorization") token: String): Single<ChallengeResponse<List<ChallengeGenre>>>

    // The Kotlin parameter rank is sent as the grade query, and limit with offset select the page
    // inside the wrapped ChallengePageableResponse.
    @GET("challenge/comics")
    fun getComics(@Header("Authorization") token: String,
                  @Query("adult") adult         : Int,
                  @Query("genres") genres       : String,
                  @Query("grade") rank          : Int,
                  @Query("limit") limit         : Int,
                  @Query("offset") offset       : Int,
                  @Query("order") order         : String): Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>

    @GET("challenge/comics/{comicId}")
    fun getComic(@Header("Authorization") token: String,
                 @Path("comicId") id           : Long): Single<ChallengeResponse<ChallengeContent>>

    // Returns the episodes of one comic as a page sorted by the order query; no limit or offset is
    // sent here.
    @GET("challenge/comics/{comicId}/episodes")
    fun getEpisodes(@Header("Authorization") token: String,
                    @Path("comicId") id           : Long,
                    @Query("order") order         : String): Single<ChallengeResponse<ChallengePageableResponse<ChallengeEpisode>>>

    @GET("challenge/comics/{comicId}/episodes/{episodeId}")
    fun getEpisode(@Header("Authorization") token: String,
                   @Path("comicId") contentId    : Long,
                   @Path("episodeId") episodeId  : Long): Single<ChallengeResponse<ChallengeEpisode>>

    // Sends X-LZ-Request-Id alongside the token, and the Completable returns no body.
    @PUT("challenge/comics/{comicId}/episodes/{episodeId}/view")
    fun addEpisodeViewCount(@Header("Authorization") token: String,
                            @Header("X-LZ-Request-Id") requestId  : String,
                            @Path("comicId") contentId    : Long,
                            @Path("episodeId") episodeId  : Long): Completable

    @GET("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun getEpisodeScore(@Header("Authorization") token: String,
                        @Path("comicId") contentId    : Long,
                        @Path("episodeId") episodeId  : Long): Single<ChallengeResponse<ChallengeScore>>

    // Sends the ChallengeScore as the request body, the same type getEpisodeScore reads back.
    @PUT("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun setEpisodeScore(@Header("Authorization") token: String,
                        @Path("comicId") contentId    : Long,
                        @Path("episodeId") episodeId  : Long,
                        @Body request: ChallengeScore): Completable

    @GET("challenge/users/{userId}/comics/{comicId}/episodes/latestViewed")
    fun getLastViewedEpisode(@Header("Authorization") token: String,
                             @Path("userId") userId        : Long,
                             @Path("comicId") contentId    : Long): Single<ChallengeResponse<ChallengeEpisode>>

    // History is looked up by the userId path segment, whereas the comic calls key only on
    // comicId.
    @GET("challenge/users/{userId}/comics/viewHistory")
    fun getRecent(@Header("Authorization") token: String,
                  @Path("userId") userId        : Long): Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>
}
