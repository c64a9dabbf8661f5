/*
 * Declares four debug-setting flows; the two taking an argument return flows of that argument's
 * type.
 */
package com.lorvarix.library.data.settings

import kotlinx.coroutines.flow.Flow

interface SettingsDebugRepository {

    fun getSettingsDebug(): Flow<*>

    fun getSettingsDebugEnabled(enabled: Boolean): Flow<Boolean>

    fun getSettingsDebugForServer(server: String): Flow<String?>

    fun getSettingsDebugSnapshot(): Flow<*>
}
