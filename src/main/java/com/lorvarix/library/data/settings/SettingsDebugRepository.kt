package com.lorvarix.library.data.settings

import kotlinx.coroutines.flow.Flow as g_2

interface SettingsDebugRepository {

    fun getSettingsDebug(): g_2<*>

    fun getSettingsDebugEnabled(enabled: Boolean): g_2<Boolean>

    /**
     * The result is nullable, so callers must handle a missing server value.
     */
    fun getSettingsDebugForServer(server: String): g_2<String?>

    fun getSettingsDebugSnapshot(): g_2<*>
}
