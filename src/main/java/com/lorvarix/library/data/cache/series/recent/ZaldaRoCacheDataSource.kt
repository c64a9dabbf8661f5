/*
 * Exposes the preference as a flow of its current state, plus a setter that returns a flow of the
 * stored result.
 */
package com.lorvarix.library.data.cache.series.recent

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface ZaldaRoCacheDataSource {

    fun getStateZaldaRoPreference(): Flow<ZaldaRoPreference>

    fun setZaldaRoPreference(preference: ZaldaRoPreference?): Flow<ZaldaRoPreference?>
}
