package com.lorvarix.library.data.cache.series

import com.lorvarix.library.data.core.series.SeriesPreference
import kotlinx.coroutines.flow.Flow

/**
 * Preference access is Flow-based. Setting also returns a Flow instead of suspending.
 */
interface SeriesCacheDataSource {

    fun getStateSeriesPreference(): Flow<SeriesPreference>
    /**
     * A null preference removes the stored one, so the next read falls back to the default.
     */
    fun setSeriesPreference(preference: SeriesPreference?): Flow<SeriesPreference?>

    fun deleteSeriesPreference(): Flow<Unit>

}
