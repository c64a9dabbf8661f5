package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Section
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

/**
 * Callers pass an AuthToken rather than a header string; only its bearerToken reaches the
 * Authorization header, and a missing token sends none.
 */
interface SearchRemoteDataSource {
    /**
     * Emits the preview's tags and comics, tags first.
     */
    fun getSearchPreview(token: AuthToken?, query: String): Flow<Pair<List<Tag>, List<Comic>>>
    fun getSearchTags(token: AuthToken?): Flow<List<Tag>>
    /**
     * completed asks for completed comics only; offset and limit page the results.
     */
    fun getSearchAll(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
    fun getSearchArtistSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>>
    fun getSearchComics(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
    fun getSearchPublisherSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>>
    fun getSearchTagSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>>
}
