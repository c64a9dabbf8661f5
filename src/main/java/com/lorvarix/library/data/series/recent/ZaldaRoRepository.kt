/*
 * Declares two flow operations on a ZaldaRoPreference: one yields a non-null value, the other
 * takes and yields a nullable one.
 */
package com.lorvarix.library.data.series.recent

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface ZaldaRoRepository {

    fun getZaldaRo(): Flow<ZaldaRoPreference>

    fun getZaldaRoByPreference(preference: ZaldaRoPreference?): Flow<ZaldaRoPreference?>
}
