/*
 * Turns each stored settings read into an inner flow of a non-null entity. When nothing is stored,
 * it saves a fresh default entity through the DAO before emitting it, so collectors never see
 * null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

internal fun DefaultSettingsDebugCacheDataSource.setServerIfNull(
    upstream: Flow<SettingsDebugEntity?>
): Flow<Flow<SettingsDebugEntity>> = upstream.transform { entity ->
    if (entity == null) {
        // No stored settings yet: persist a default entity first.
        val defaultEntity = SettingsDebugEntity()
        dao.saveSettings(defaultEntity)
        emit(entityFlow(entity = defaultEntity))
    } else {
        // An existing entity is passed on unchanged and is not re-saved.
        emit(flow { emit(entity) })
    }
}
