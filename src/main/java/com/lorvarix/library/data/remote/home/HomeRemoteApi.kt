/*
 * Declares the suspend calls for home data, each taking the raw token string and returning a
 * DataResponse wrapper. HomeRemoteApiSpec overrides these with HTTP annotations and
 * DefaultHomeRemoteApi delegates to that spec, so a signature change here must be matched in both.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup
import com.lorvarix.library.data.remote.home.model.HomeStorefarmsResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal interface HomeRemoteApi {

    /**
     * Ids and genres are already strings at this layer.
     */
    suspend fun getHomeCurations(
        token: String,
        lastViewedComicId: String?,
        excludedGenres: String?
    ): DataResponse<List<HomeCurationsResponse>>

    /**
     * The two inventory group calls share one signature and differ only in the endpoint the spec
     * binds.
     */
    suspend fun getHomeInventoryGroup(
        token: String,
        store: String,
        excludedGenres: String?
    ): DataResponse<HomeInventoryGroup>

    suspend fun getHomeInventoryGroupAdult(
        token: String,
        store: String,
        excludedGenres: String?
    ): DataResponse<HomeInventoryGroup>

    suspend fun getHomeRecents(
        token: String,
        userId: Long
    ): DataResponse<List<HomeInventoryComic>>

    suspend fun getHomeStorefarms(token: String): DataResponse<HomeStorefarmsResponse>

    suspend fun getHomeSubscriptions(
        token: String,
        userId: Long
    ): DataResponse<List<HomeInventoryComic>>

}
