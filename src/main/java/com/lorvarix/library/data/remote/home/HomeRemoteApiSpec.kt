/*
 * Binds each HomeRemoteApi call to an HTTP GET through Retrofit annotations, building paths from
 * DefaultHomeRemoteApi's companion constants. The token goes into the Authorization header
 * unchanged, so any scheme prefix must already be part of the string.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.CURATION
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.INVENTORY_GROUP
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.INVENTORY_GROUP_CURATION
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.INVENTORY_GROUP_CURATION_K
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.SECTION_HOME_STOREFARMS
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.USER_RECENTS
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi.Companion.USER_SUBSCRIPTION
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup
import com.lorvarix.library.data.remote.home.model.HomeStorefarmsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Extends HomeRemoteApi so a Retrofit-created instance can be handed straight to
 * DefaultHomeRemoteApi.
 */
internal interface HomeRemoteApiSpec : HomeRemoteApi {

    @GET(CURATION)
    override suspend fun getHomeCurations(
        @Header("Authorization") token: String,
        @Query("refererIds") lastViewedComicId: String?,
        @Query("excludeGenres", encoded = true) excludedGenres: String?
    ): DataResponse<List<HomeCurationsResponse>>

    /**
     * The fixed platform=android is in the path, and store and excludeGenres are appended after
     * it.
     */
    @GET("$INVENTORY_GROUP/$INVENTORY_GROUP_CURATION_K?platform=android")
    override suspend fun getHomeInventoryGroup(
        @Header("Authorization") token: String,
        @Query("store") store: String,
        @Query("excludeGenres", encoded = true) excludedGenres: String?
    ): DataResponse<HomeInventoryGroup>

    @GET("$INVENTORY_GROUP/$INVENTORY_GROUP_CURATION?platform=android")
    override suspend fun getHomeInventoryGroupAdult(
        @Header("Authorization") token: String,
        @Query("store") store: String,
        @Query("excludeGenres", encoded = true) excludedGenres: String?
    ): DataResponse<HomeInventoryGroup>

    /**
     * userId replaces {idUser}, so user 42 requests users/42/recents?limit=18.
     */
    @GET(USER_RECENTS)
    override suspend fun getHomeRecents(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long
    ): DataResponse<List<HomeInventoryComic>>

    @GET(SECTION_HOME_STOREFARMS)
    override suspend fun getHomeStorefarms(
        @Header("Authorization") token: String
    ): DataResponse<HomeStorefarmsResponse>

    @GET(USER_SUBSCRIPTION)
    override suspend fun getHomeSubscriptions(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long
    ): DataResponse<List<HomeInventoryComic>>

}
