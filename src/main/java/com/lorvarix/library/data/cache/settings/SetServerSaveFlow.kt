/*
 * Saves every entity that passes through via the DAO, then forwards it unchanged, so emission
 * waits until the save finishes.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun Flow<SettingsDebugEntity>.saveEach(
    dao: SettingsDebugCacheDataAccessObject
): Flow<SettingsDebugEntity> = transform { entity ->
    dao.saveSettings(entity)
    emit(entity)
}
