/*
 * Binds EpisodeRemoteApi's two calls to Retrofit GET requests under inventory_groups. Both send
 * the token in the Authorization header and the locale in a custom header. They map store, alias,
 * name and excludeGenres to query parameters added after the fixed platform, type and preload
 * ones.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EpisodeRemoteApiSpec : EpisodeRemoteApi {

    /**
     * Differs from the adult call only in its path, comic_viewer_k instead of comic_viewer.
     */
    @GET("inventory_groups/comic_viewer_k?platform=android&type=comic_episode&preload=true")
    override suspend fun getEpisodeInventoryGroup(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") contentAlias: String,
        @Query("name") episodeAlias: String,
        @Query(value = "excludeGenres", encoded = true) excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>

    @GET("inventory_groups/comic_viewer?platform=android&type=comic_episode&preload=true")
    override suspend fun getEpisodeInventoryGroupAdult(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") contentAlias: String,
        @Query("name") episodeAlias: String,
        @Query(value = "excludeGenres", encoded = true) excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>
}
