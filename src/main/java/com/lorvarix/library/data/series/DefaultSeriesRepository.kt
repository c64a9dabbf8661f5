/*
 * Serves series data by forwarding three calls to the cache data source and one to the remote
 * source. It moves each returned flow's upstream work onto Dispatchers.IO. It adds no logic and
 * keeps no state, and the delegation below alone sets which source handles each call.
 */
package com.lorvarix.library.data.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.series.SeriesCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.SeriesPreference
import com.lorvarix.library.data.remote.series.SeriesRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSeriesRepository @Inject constructor(
    private val cache: SeriesCacheDataSource,
    private val remote: SeriesRemoteDataSource
) : SeriesRepository {

    /**
     * Delegates to the cache's getStateSeriesPreference.
     */
    override fun getCachedSeries(): Flow<*> =
        cache
            .getStateSeriesPreference()
            .flowOn(Dispatchers.IO)

    override fun saveSeriesPreference(seriesPreference: SeriesPreference?): Flow<*> =
        cache
            .setSeriesPreference(seriesPreference)
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to the cache's deleteSeriesPreference, which takes no arguments.
     */
    override fun getCachedSeriesPreference(): Flow<*> =
        cache
            .deleteSeriesPreference()
            .flowOn(Dispatchers.IO)

    /**
     * This is the only remote-backed call; all six arguments pass through in order to
     * getSeriesContents.
     */
    override fun getSeriesList(
        adult: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        isAgeGatePassed: Boolean,
        size: Int
    ): Flow<*> =
        remote
            .getSeriesContents(
                adult,
                store,
                locale,
                token,
                isAgeGatePassed,
                size
            )
            .flowOn(Dispatchers.IO)

    companion object

}
