/*
 * Wraps one given settings entity in a cold flow that emits it once.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.flow

internal fun entityFlow(entity: SettingsDebugEntity) = flow {
    emit(entity)
}
