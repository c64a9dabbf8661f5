/*
 * Implements RankingRemoteApi by passing each call straight to the injected spec, and holds the
 * filter strings, limit and offset that the data source chooses for its requests. Both methods are
 * plain pass-throughs: they apply no defaults, check no arguments and return the spec's response
 * unchanged.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.remote.ranking.model.RankingSetResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultRankingRemoteApi(private val spec: RankingRemoteApiSpec) : RankingRemoteApi {

    /**
     * Each filter is a comma-separated list of ranking section names. The excluded-books filter is
     * the full filter without printed, and the excluded-genres filter also drops annual.
     */
    companion object {
        const val FILTER = "realtime,event,new,annual,printed"
        const val EXCLUDED_BOOKS_FILTER = "realtime,event,new,annual"
        const val EXCLUDED_GENRES_LIMIT = 3
        const val EXCLUDED_GENRES_OFFSET = 0
        const val EXCLUDED_GENRES_FILTER = "realtime,event,new"
        const val FILTERED_FILTER = "new"
    }

    override suspend fun getRankingSet(bearerToken: String?,
                                       adultKind: String,
                                       genreId: String,
                                       limit: Int,
                                       offset: Int,
                                       store: String?,
                                       filter: String?): DataResponse<RankingSetResponse> {

        return spec.getRankingSet(
                bearerToken,
                adultKind,
                genreId,
                limit,
                offset,
                store,
                filter)
    }

    override suspend fun getExcludedGenresRankingSet(bearerToken: String?,
                                                     adultKind: String,
                                                     genreId: String,
                                                     limit: Int,
                                                     offset: Int,
                                                     store: String?,
                                                     excludedGenres: String?,
                                                     filter: String?): DataResponse<RankingSetResponse> {

        // Argument order matters here: excludedGenres sits between store and filter, which matches
        // the spec call one to one.
        return spec.getExcludedGenresRankingSet(
                bearerToken,
                adultKind,
                genreId,
                limit,
                offset,
                store,
                excludedGenres,
                filter)
    }
}
