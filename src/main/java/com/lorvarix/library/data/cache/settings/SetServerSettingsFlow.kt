/*
 * Reads the stored settings once per collection and emits the result, which is null when the table
 * has no row.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultSettingsDebugCacheDataSource.settingsFlow(): Flow<SettingsDebugEntity?> = flow {
    emit(dao.getSettings())
}
