package com.lorvarix.library.data.cache.series

import com.lorvarix.library.data.core.series.SeriesPreference
import kotlinx.coroutines.flow.Flow

/**
 * Preference access is Flow-based. Setting also returns a Flow instead of suspending.
 */
interface SeriesCacheDataSource {

    fun observeSeriesPreference(): Flow<SeriesPreference>
    fun getStateSeriesPreference(): Flow<SeriesPreference>
    fun setSeriesPreference(new: SeriesPreference): Flow<Unit>

}
