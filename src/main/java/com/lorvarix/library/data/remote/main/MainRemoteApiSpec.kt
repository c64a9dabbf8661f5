/*
 * Declares the Retrofit endpoints that implement MainRemoteApi, so Retrofit generates the calls.
 * Each suspend call sends the caller's Authorization value exactly as given and returns a
 * DataResponse wrapper.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainInventoryGroup
import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface MainRemoteApiSpec :
    MainRemoteApi {

    /**
     * userId fills the {userId} segment of the path.
     */
    @GET("users/{userId}/badge_counts")
    override suspend fun getMainNavigation(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long
    ): DataResponse<MainNavigationResponse>

    /**
     * The fixed platform query stays in the relative URL, and Retrofit appends store as one more
     * query parameter.
     */
    @GET("inventory_groups/comic_drawer?platform=android")
    override suspend fun getMainInventoryGroup(
        @Header("Authorization") authorization: String,
        @Query("store") store: String
    ): DataResponse<MainInventoryGroup>
}
