/*
 * Binds SearchRemoteApi to HTTP GET endpoints through Retrofit annotations. Every method reuses
 * the advanced-search path and fixes its search type with a literal t parameter. Retrofit appends
 * the annotated @Query values after that parameter. A null Authorization token or null state is
 * left out of the request rather than sent empty. The relative paths are resolved against whatever
 * base URL the Retrofit instance was built with.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchRemoteApiSpec : SearchRemoteApi {
    /**
     * Only q is added, so a call with query "cat" requests advanced-search?t=preview&q=cat, with
     * the value URL-encoded.
     */
    @GET("advanced-search?t=preview")
    override suspend fun getSearchPreview(
        @Header("Authorization") token: String?,
        @Query("q") query: String
    ): DataResponse<SearchPreviewResponse>

    /**
     * Takes no query parameters, so the token is the only input that can change the request.
     */
    @GET("advanced-search/popular/tags")
    override suspend fun getSearchTags(
        @Header("Authorization") token: String?
    ): DataResponse<List<SearchTagResponse>>

    /**
     * Tracing getSearchAllPaging(token, "cat", null, 20, 10) gives
     * advanced-search?t=all&q=cat&offset=20&limit=10, with state dropped because it is null.
     */
    @GET("advanced-search?t=all")
    override suspend fun getSearchAllPaging(
        @Header("Authorization") token: String?,
        @Query("q") query: String,
        @Query("state") state: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SearchComicResponse>

    /**
     * Differs from the tag and publisher variants only in t=artist.
     */
    @GET("advanced-search?t=artist")
    override suspend fun getSearchArtistSectionsPaging(
        @Header("Authorization") token: String?,
        @Query("q") query: String,
        @Query("state") state: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    /**
     * The comics search is sent as t=title, not as a value named after the method.
     */
    @GET("advanced-search?t=title")
    override suspend fun getSearchComicsPaging(
        @Header("Authorization") token: String?,
        @Query("q") query: String,
        @Query("state") state: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SearchComicResponse>

    @GET("advanced-search?t=publisher")
    override suspend fun getSearchPublisherSectionsPaging(
        @Header("Authorization") token: String?,
        @Query("q") query: String,
        @Query("state") state: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    @GET("advanced-search?t=tag")
    override suspend fun getSearchTagSectionsPaging(
        @Header("Authorization") token: String?,
        @Query("q") query: String,
        @Query("state") state: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>
}
