/*
 * Defines the search operations the data layer exposes: paged and preview searches, popular
 * keywords, per-category searches and search-history access. Each method returns Flow<*> and
 * leaves the element type to the implementation. Token parameters accept null.
 */
package com.lorvarix.library.data.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    /**
     * These parameter names differ from those in DefaultSearchRepository's override. Callers that
     * use named arguments through this interface must use the names given here.
     */
    fun searchPage(
        token: AuthToken?,
        query: String?,
        isNovel: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun searchByQuery(token: AuthToken?, query: String): Flow<*>
    fun getCachedSearchHistory(): Flow<*>
    fun getPopularKeywords(token: AuthToken?): Flow<*>
    fun searchSeries(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*>

    fun searchComics(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun searchWebtoons(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*>

    fun searchNovels(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        page: Int,
        contentsLimitCount: Int
    ): Flow<*>

    fun getCachedSearchByQuery(query: String): Flow<*>
    fun getCachedSuggestions(query: String?): Flow<*>
}
