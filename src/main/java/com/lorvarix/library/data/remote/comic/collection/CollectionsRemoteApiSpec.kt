/*
 * Maps each CollectionsRemoteApi call to a Retrofit endpoint under users/{userId}. Reads use GET
 * on distinct paths: collections/comic, collections/novel, collections/hidden and
 * library/filters/collection. Every edit is a PUT to the same users/{userId}/collections path, so
 * the server can tell the edits apart only by the JSON body. The token is sent unchanged as the
 * Authorization header.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionsRemoteApiSpec : CollectionsRemoteApi {

    @GET("users/{userId}/collections/comic")
    override suspend fun getCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * removeCollections, removeCollectionsForInvisible and removeCollectionsForNovel send the same
     * body type to the same URL, so on the wire they differ only in the request contents.
     */
    @PUT("users/{userId}/collections")
    override suspend fun removeCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    @GET("users/{userId}/collections/novel")
    override suspend fun getCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    /**
     * The filter list lives under library/filters, not under collections, and takes no paging or
     * query.
     */
    @GET("users/{userId}/library/filters/collection")
    override suspend fun getCollectionsFiltersForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<List<String>>

    /**
     * Takes the same query, sort and paging parameters as the comic and novel lists, on the hidden
     * path.
     */
    @GET("users/{userId}/collections/hidden")
    override suspend fun getCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * invisibleCollections and invisibleCollectionsForNovel are identical requests.
     * visibleCollectionsForInvisible differs only in sending a CollectionsVisibleRequest body.
     */
    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollections(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsInvisibleRequest
    ): BaseResponse

    @PUT("users/{userId}/collections")
    override suspend fun visibleCollectionsForInvisible(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsVisibleRequest
    ): BaseResponse

    @PUT("users/{userId}/collections")
    override suspend fun removeCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsRemoveRequest
    ): BaseResponse

    @PUT("users/{userId}/collections")
    override suspend fun invisibleCollectionsForNovel(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: CollectionsInvisibleRequest
    ): BaseResponse
}
