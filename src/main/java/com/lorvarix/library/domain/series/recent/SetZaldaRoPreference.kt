/*
 * Public contract that takes a nullable ZaldaRoPreference. Unlike SetSeriesPreference, it declares
 * no invoke operator, so callers must name the method.
 */
package com.lorvarix.library.domain.series.recent

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface SetZaldaRoPreference {

    fun setZaldaRoPreference(preference: ZaldaRoPreference?): Flow<*>

}
