/*
 * Maps each settings entity to its server value, which may be null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<SettingsDebugEntity>.servers(): Flow<String?> = map { entity ->
    entity.server
}
