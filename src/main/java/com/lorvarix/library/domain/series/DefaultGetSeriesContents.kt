/*
 * Adapts the series list query as a use case. Each call forwards all six arguments to
 * getSeriesList in the same order and returns that flow with its upstream moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.series.SeriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetSeriesContents(
    private val repository: SeriesRepository
) : GetSeriesContents {

    override fun getSeriesContents(
        refresh: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        adult: Boolean,
        page: Int
    ): Flow<*> {
        // No caching or checks happen here, so refresh and page reach the repository unchanged.
        return repository.getSeriesList(refresh, store, locale, token, adult, page)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
