/*
 * Wraps the ranking-detail API in cold flows that run the network call on Dispatchers.IO. Each
 * flow emits one raw response and passes it through a check step before the result reaches the
 * collector. Years are then picked by locale and parsed to integers, while comics keep the paging
 * form that checkResponsePagingData produces. Each collection repeats the request.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRankingDetailRemoteDataSource(
    private val api: RankingDetailRemoteApi
) : RankingDetailRemoteDataSource {

    override fun getRankingYears(
        token: AuthToken,
        localeType: LorvarixLocaleType
    ): Flow<List<Int>> {
        return flow {
            emit(api.getRankingYears(token.bearerToken))
        }.checkResponseData().map { response ->
            when (localeType) {
                // The when picks one list of year strings per locale. If that list is null, the
                // result is an empty list. toInt turns an entry such as "12" into 12, but it
                // throws NumberFormatException for any entry that is not a plain integer.
                LorvarixLocaleType.US -> response.english
                LorvarixLocaleType.KOREA -> response.korean
                LorvarixLocaleType.JAPAN -> response.japanese
            }
                ?.map(String::toInt)
                ?: emptyList()
        }.flowOn(Dispatchers.IO)
    }

    override fun getComics(
        token: String,
        genreId: String,
        rankType: String,
        rankYear: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>> {
        // "_all" stands for every genre and is sent as no genre filter
        val builtGenre = if (genreId == "_all") null else genreId
        // The same offset and limit go into the request and into checkResponsePagingData, so both
        // work on the same page window.
        return flow {
            emit(
                api.getComics(
                    token = token,
                    genres = builtGenre,
                    rankType = rankType,
                    rankYear = rankYear,
                    offset = offset,
                    limit = limit
                )
            )
        }.checkResponsePagingData(
            offset = offset,
            limit = limit
        ).flowOn(Dispatchers.IO)
    }

    companion object
}
