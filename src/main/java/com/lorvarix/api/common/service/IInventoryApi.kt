/*
 * Suspending Retrofit call that loads one inventory group, filtered by platform, store and
 * excluded genres.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.BaseExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * excludeGenres is marked encoded, so Retrofit inserts it into the URL as given, and callers must
 * percent-encode reserved characters themselves.
 */
interface IInventoryApi {


    // 판매 상품 조회
    @GET("inventory_groups/{idInventoryGroup}")
    suspend fun getSaleContents(
        @Header("Authorization") token: String,
        @Path("idInventoryGroup") groupId: String,
        @Query("platform") platform: String,
        @Query("store") store: String,
        @Query("excludeGenres", encoded = true) excludeGenres: String
    ): DataResponse<InventoryGroup<BaseExtra>>
}
