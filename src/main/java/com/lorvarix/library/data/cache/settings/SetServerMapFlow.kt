/*
 * Replaces the server on every entity but keeps its imageInspector, and gives any other entity
 * fields their constructor defaults.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<SettingsDebugEntity>.withServer(server: String): Flow<SettingsDebugEntity> =
    map { entity ->
        SettingsDebugEntity(
            server = server,
            imageInspector = entity.imageInspector
        )
    }
