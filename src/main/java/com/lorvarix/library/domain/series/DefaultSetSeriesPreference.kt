/*
 * Forwards a SeriesPreference, which may be null, to saveSeriesPreference and returns that flow
 * with its upstream switched to Dispatchers.IO.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.data.core.series.SeriesPreference
import com.lorvarix.library.data.series.SeriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetSeriesPreference(
    private val repository: SeriesRepository
) : SetSeriesPreference {

    /**
     * Null is passed on as is, so the repository's handling of it decides the result.
     */
    override fun setSeriesPreference(preference: SeriesPreference?): Flow<*> {
        return repository.saveSeriesPreference(preference)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
