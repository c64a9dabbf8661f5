package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultSettingsDebugCacheDataSource(
    private val dao: SettingsDebugCacheDataAccessObject
) {

    fun getServer(): Flow<String?> {
        // When nothing is cached yet, a default entity is stored and used instead.
        return flow { emit(dao.getSettings()) }
            .transform { emit(it ?: SettingsDebugEntity().apply { dao.saveSettings(this) }) }
            .map { it.server }
    }

    /**
     * Same fallback as getServer: when nothing is cached, a default entity is saved and emitted,
     * so collectors never receive null.
     */
    fun setImageInspector(): Flow<SettingsDebugEntity> {
        // The DAO read runs again on every collection, not once.
        return flow { emit(dao.getSettings()) }
            .transform { emit(it ?: SettingsDebugEntity().apply { dao.saveSettings(this) }) }
    }
}
