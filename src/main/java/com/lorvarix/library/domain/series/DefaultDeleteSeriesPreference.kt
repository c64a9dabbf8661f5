/*
 * Wraps the repository's getCachedSeriesPreference flow so that its upstream work runs on
 * Dispatchers.IO, while the collector keeps its own context.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.data.series.SeriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultDeleteSeriesPreference(
    private val repository: SeriesRepository
) : DeleteSeriesPreference {

    override fun invoke(): Flow<*> {
        return repository.getCachedSeriesPreference()
            .flowOn(Dispatchers.IO)
    }

    companion object

}
