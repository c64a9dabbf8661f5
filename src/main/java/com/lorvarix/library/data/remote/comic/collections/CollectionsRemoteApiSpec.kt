/*
 * Binds each CollectionsRemoteApi method to an HTTP call through Retrofit annotations, so Retrofit
 * can generate the implementation that DefaultCollectionsRemoteApi wraps. The token string fills
 * the Authorization header, and userId fills the {userId} path segment. The three listings use GET
 * on separate paths with sort, offset and limit as query parameters, and the filter lookup uses
 * GET on a path of its own. All six mutations PATCH the same users/{userId}/collections path, so
 * on the wire the serialized request body is the only thing that differs between them.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api service spec using retrofit
 */
interface CollectionsRemoteApiSpec : CollectionsRemoteApi {

  /**
   * Example: userId 7, sort "recent", offset 0 and limit 20 become GET
   * users/7/collections/comic?sort=recent&offset=0&limit=20, resolved against the Retrofit base
   * URL.
   */
  @GET("users/{userId}/collections/comic")
  override suspend fun getCollections(
      @Header("Authorization")
      token: String,
      @Path("userId")
      userId: Long,
      @Query("sort")
      sort: String,
      @Query("offset")
      offset: Int,
      @Query("limit")
      limit: Int
  ): PagingServerResponse<CollectionsResponse>

  /**
   * Uses the same query parameters as getCollections; only the final path segment differs.
   */
  @GET("users/{userId}/collections/hidden")
  override suspend fun getCollectionsForInvisible(
      @Header("Authorization")
      token: String,
      @Path("userId")
      userId: Long,
      @Query("sort")
      sort: String,
      @Query("offset")
      offset: Int,
      @Query("limit")
      limit: Int
  ): PagingServerResponse<CollectionsResponse>

  @GET("users/{userId}/collections/novel")
  override suspend fun getCollectionsForNovel(
      @Header("Authorization")
      token: String,
      @Path("userId")
      userId: Long,
      @Query("sort")
      sort: String,
      @Query("offset")
      offset: Int,
      @Query("limit")
      limit: Int
  ): PagingServerResponse<CollectionsResponse>

  /**
   * Sits under library/filters instead of collections and sends no query parameters.
   */
  @GET("users/{userId}/library/filters/collection")
  override suspend fun getCollectionsFiltersForNovel(
      @Header("Authorization")
      token: String,
      @Path("userId")
      userId: Long,
  ): DataResponse<List<String>>

  @PATCH("users/{userId}/collections")
  override suspend fun invisibleCollections(
      @Header("Authorization") token: String, @Path("userId") userId: Long, @Body request: CollectionsInvisibleRequest
  ): BaseResponse

  @PATCH("users/{userId}/collections")
  override suspend fun invisibleCollectionsForNovel(
      @Header("Authorization") token: String, @Path("userId") userId: Long, @Body request: CollectionsInvisibleRequest
  ): BaseResponse

  @PATCH("users/{userId}/collections")
  override suspend fun visibleCollectionsForInvisible(
      @Header("Authorization") token: String, @Path("userId") userId: Long, @Body request: CollectionsVisibleRequest
  ): BaseResponse


  @PATCH("users/{userId}/collections")
  override suspend fun removeCollections(@Header("Authorization")
                                         token: String,
                                         @Path("userId")
                                         userId: Long,
                                         @Body request: CollectionsRemoveRequest): BaseResponse

  @PATCH("users/{userId}/collections")
  override suspend fun removeCollectionsForInvisible(
      @Header("Authorization") token: String, @Path("userId") userId: Long, @Body request: CollectionsRemoveRequest
  ): BaseResponse

  @PATCH("users/{userId}/collections")
  override suspend fun removeCollectionsForNovel(
      @Header("Authorization") token: String, @Path("userId") userId: Long, @Body request: CollectionsRemoveRequest
  ): BaseResponse
}
