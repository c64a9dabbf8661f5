/*
 * Defines series data access through three preference operations that take no network parameters,
 * and one list fetch. The list fetch takes content filters, a locale, an optional token and a
 * size. Each returns Flow<*>.
 */
package com.lorvarix.library.data.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.SeriesPreference
import kotlinx.coroutines.flow.Flow

interface SeriesRepository {
    fun getCachedSeries(): Flow<*>
    fun saveSeriesPreference(seriesPreference: SeriesPreference?): Flow<*>
    fun getCachedSeriesPreference(): Flow<*>
    fun getSeriesList(
        adult: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        isAgeGatePassed: Boolean,
        size: Int
    ): Flow<*>
}
