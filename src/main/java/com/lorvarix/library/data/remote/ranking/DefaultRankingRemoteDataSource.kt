/*
 * Fetches ranking sets from the remote API as cold flows and maps each response into the
 * RankingSet model. Each public method builds one API call with a chosen section filter, emits its
 * single response, validates it with checkResponseData, and then converts it. Because flowOn comes
 * before convertRankingSet, the network call and the check run on the IO dispatcher, while the
 * mapping runs in the collector's context. Nothing is sent until the flow is collected, and each
 * collection repeats the request.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.remote.ranking.model.RankingSetResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRankingRemoteDataSource(private val api: RankingRemoteApi) : RankingRemoteDataSource {

    override fun getBookRankingSet(token: AuthToken,
                                   adultKind: String,
                                   store: String,
                                   genreId: String): Flow<RankingSet> {
        // Asks only for the printed section, whatever store or genre is passed.
        return flow { emit(api.getRankingSet(token.bearerToken, adultKind, genreId, store = store, types = "printed")) }
                .checkResponseData()
                .flowOn(Dispatchers.IO)
                .convertRankingSet()
    }

    override fun getRankingSet(token: AuthToken,
                               adultKind: String,
                               store: String,
                               genreId: String,
                               excludedBooks: Boolean): Flow<RankingSet> {
        return flow { emit(api.getRankingSet(
                token.bearerToken,
                adultKind,
                genreId,
                store = store,
                types = if (excludedBooks) DefaultRankingRemoteApi.EXCLUDED_BOOKS_FILTER
                else DefaultRankingRemoteApi.FILTER)) }
                .checkResponseData()
                .flowOn(Dispatchers.IO)
                .convertRankingSet()
    }

    override fun getExcludedGenresRankingSet(token: AuthToken,
                                             adultKind: String,
                                             store: String,
                                             genreId: String,
                                             excludedGenres: List<String>?): Flow<RankingSet> {
        return flow { emit(api.getExcludedGenresRankingSet(
                token.bearerToken,
                adultKind,
                genreId,
                DefaultRankingRemoteApi.EXCLUDED_GENRES_LIMIT,
                DefaultRankingRemoteApi.EXCLUDED_GENRES_OFFSET,
                store,
                if (excludedGenres.isNullOrEmpty()) null else {
                    excludedGenres.joinToString(",")
                },
                DefaultRankingRemoteApi.EXCLUDED_GENRES_FILTER)) }
                .checkResponseData()
                .flowOn(Dispatchers.IO)
                .convertRankingSet()
    }

    override fun getNewRankingSet(token: AuthToken,
                                  adultKind: String,
                                  store: String,
                                  genreId: String): Flow<RankingSet> {
        // Requests only the new section, using the filtered filter constant.
        return flow { emit(api.getRankingSet(
                token.bearerToken,
                adultKind,
                genreId,
                store = store,
                types = DefaultRankingRemoteApi.FILTERED_FILTER)) }
                .checkResponseData()
                .flowOn(Dispatchers.IO)
                .convertRankingSet()
    }

    /**
     * Covers both a null section and a null comics list inside a present section, and is shared by
     * the four sections that are not annual.
     */
    private fun RankingSetResponse.Comics?.convert(): RankingSet.Comics = when {
        this == null -> RankingSet.Comics(emptyList())
        else -> RankingSet.Comics(comics ?: emptyList())
    }

    // Missing sections become empty lists, a missing rank year becomes -1
    private fun Flow<RankingSetResponse>.convertRankingSet(): Flow<RankingSet> = map {
        RankingSet(
                realtime = it.realtime.convert(),
                new = it.new.convert(),
                event = it.event.convert(),
                printed = it.printed.convert(),
                annual = when {
                    // Annual is handled apart because it also carries a rank year, which is
                    // checked separately from its comics list. A present section with a null
                    // rankYear still keeps its comics.
                    it.annual == null -> RankingSet.Annual(emptyList(), -1)
                    else -> RankingSet.Annual(it.annual.comics ?: emptyList(), it.annual.rankYear ?: -1)
                })
    }

    companion object
}
