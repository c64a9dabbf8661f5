/*
 * Declares the remote search calls. The preview and tag calls return a DataResponse wrapper. Five
 * paged calls all take the same parameters: token, query, an optional state, offset and limit.
 * Each returns a PagingServerResponse, holding comics for the all and comics searches and sections
 * for the artist, publisher and tag searches.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse

interface SearchRemoteApi {
    /**
     * token is the ready-made header value and may be null; query is required here, unlike in the
     * data-source layer.
     */
    suspend fun getSearchPreview(token: String?, query: String): DataResponse<SearchPreviewResponse>
    suspend fun getSearchTags(token: String?): DataResponse<List<SearchTagResponse>>
    /**
     * state is nullable, but offset and limit are plain Ints, so every paged call must supply
     * both.
     */
    suspend fun getSearchAllPaging(token: String?, query: String, state: String?, offset: Int, limit: Int): PagingServerResponse<SearchComicResponse>
    suspend fun getSearchArtistSectionsPaging(token: String?, query: String, state: String?, offset: Int, limit: Int): PagingServerResponse<SearchSectionResponse>
    suspend fun getSearchComicsPaging(token: String?, query: String, state: String?, offset: Int, limit: Int): PagingServerResponse<SearchComicResponse>
    suspend fun getSearchPublisherSectionsPaging(token: String?, query: String, state: String?, offset: Int, limit: Int): PagingServerResponse<SearchSectionResponse>
    suspend fun getSearchTagSectionsPaging(token: String?, query: String, state: String?, offset: Int, limit: Int): PagingServerResponse<SearchSectionResponse>
}
