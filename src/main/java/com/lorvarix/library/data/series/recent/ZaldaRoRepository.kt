package com.lorvarix.library.data.series.recent

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow as g_2

interface ZaldaRoRepository {

    /**
     * The result type is nullable, so callers must handle a missing preference.
     */
    fun getZaldaRo(): g_2<ZaldaRoPreference>

    /**
     * In the default implementation, the Boolean comes from the cache write.
     */
    fun getZaldaRoByPreference(preference: ZaldaRoPreference?): g_2<ZaldaRoPreference?>
}
