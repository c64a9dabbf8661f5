package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import kotlinx.coroutines.flow.Flow

/**
 * Callers pass an AuthToken rather than a header string. getSearchTags shows that only its
 * bearerToken reaches the Authorization header.
 */
interface SearchRemoteDataSource {
    fun getSearchPreview(token: AuthToken, query: String): Flow<DataResponse<SearchPreviewResponse>>
    fun getSearchTags(token: AuthToken): Flow<DataResponse<List<SearchTagResponse>>>
    /**
     * keyword and adult replace the API's query and state arguments. offset and limit have the
     * same names and types here as in the API.
     */
    fun getSearchAll(token: AuthToken, keyword: String, adult: Boolean, offset: Int, limit: Int): Flow<PagingServerResponse<SearchComicResponse>>
    fun getSearchArtistSections(token: AuthToken, keyword: String, adult: Boolean, offset: Int, limit: Int): Flow<PagingServerResponse<SearchSectionResponse>>
    fun getSearchComics(token: AuthToken, keyword: String, adult: Boolean, offset: Int, limit: Int): Flow<PagingServerResponse<SearchComicResponse>>
    fun getSearchPublisherSections(token: AuthToken, keyword: String, adult: Boolean, offset: Int, limit: Int): Flow<PagingServerResponse<SearchSectionResponse>>
    fun getSearchTagSections(token: AuthToken, keyword: String, adult: Boolean, offset: Int, limit: Int): Flow<PagingServerResponse<SearchSectionResponse>>
}
