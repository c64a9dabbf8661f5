/*
 * Serves search data by passing each call straight to either the remote or the cache data source.
 * It moves the returned flow's upstream work onto Dispatchers.IO. Nothing is merged, stored or
 * transformed here, and no state is shared between methods. Every method returns Flow<*>, so
 * collectors must cast elements themselves.
 */
package com.lorvarix.library.data.search

import com.lorvarix.library.data.cache.search.SearchCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each data-source method runs on the caller's thread when a repository method is called. flowOn
 * moves only the flow's upstream collection onto Dispatchers.IO and leaves the collector's context
 * unchanged.
 */
class DefaultSearchRepository @Inject constructor(
    private val cache: SearchCacheDataSource,
    private val remote: SearchRemoteDataSource
) : SearchRepository {

    /**
     * The interface names this fifth parameter size; calls through the interface still arrive here
     * by position and reach getSearchAll as its last argument.
     */
    override fun searchPage(
        token: AuthToken?,
        query: String?,
        isNovel: Boolean,
        page: Int,
        adultExcluded: Int
    ): Flow<*> =
        remote
            .getSearchAll(token, query, isNovel, page, adultExcluded)
            .flowOn(Dispatchers.IO)

    override fun searchByQuery(token: AuthToken?, query: String): Flow<*> =
        remote
            .getSearchPreview(token, query)
            .flowOn(Dispatchers.IO)

    /**
     * Reads only from the cache; no remote call is involved.
     */
    override fun getCachedSearchHistory(): Flow<*> =
        cache
            .getSearchHistories()
            .flowOn(Dispatchers.IO)

    override fun getPopularKeywords(token: AuthToken?): Flow<*> =
        remote
            .getSearchTags(token)
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to getSearchArtistSections with all five arguments in the same order.
     */
    override fun searchSeries(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*> =
        remote
            .getSearchArtistSections(
                token,
                query,
                adult,
                page,
                contentsLimitCount
            )
            .flowOn(Dispatchers.IO)

    override fun searchComics(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        size: Int
    ): Flow<*> =
        remote
            .getSearchComics(
                token,
                query,
                adult,
                page,
                size
            )
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to getSearchPublisherSections with all five arguments in the same order.
     */
    override fun searchWebtoons(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*> =
        remote
            .getSearchPublisherSections(
                token,
                query,
                adult,
                page,
                contentsLimitCount
            )
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to getSearchTagSections with all five arguments in the same order.
     */
    override fun searchNovels(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*> =
        remote
            .getSearchTagSections(
                token,
                query,
                adult,
                page,
                contentsLimitCount
            )
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to the cache's setSearchHistory with the query; the remote source is not used.
     */
    override fun getCachedSearchByQuery(query: String): Flow<*> =
        cache
            .setSearchHistory(query)
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to the cache's clearSearchHistory, passing the nullable query as is.
     */
    override fun getCachedSuggestions(query: String?): Flow<*> =
        cache
            .clearSearchHistory(query)
            .flowOn(Dispatchers.IO)

    companion object

}
