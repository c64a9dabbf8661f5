/*
 * Exposes the repository's getCachedSeries flow as a no-argument invoke, with its upstream
 * collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.data.series.SeriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetStateSeriesPreference(
    private val repository: SeriesRepository
) : GetStateSeriesPreference {

    override fun invoke(): Flow<*> {
        // flowOn leaves the caller's collecting context unchanged; only emissions produced before
        // it run on IO.
        return repository.getCachedSeries()
            .flowOn(Dispatchers.IO)
    }

    companion object

}
