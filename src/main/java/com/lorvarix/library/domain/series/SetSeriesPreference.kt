/*
 * Internal contract for saving a nullable series preference, where invoke delegates to
 * setSeriesPreference.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.data.core.series.SeriesPreference
import kotlinx.coroutines.flow.Flow

internal interface SetSeriesPreference {

    fun setSeriesPreference(preference: SeriesPreference?): Flow<*>

    /**
     * Lets callers write useCase(preference).
     */
    operator fun invoke(preference: SeriesPreference?): Flow<*> =
        setSeriesPreference(preference)

}
