package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSettingsDebugCacheDataSource(
    private val dao: SettingsDebugCacheDataAccessObject
) : SettingsDebugCacheDataSource {

    // Reads the stored settings on the IO dispatcher; when none exist, a default entry is saved and used.
    private fun settingsOrDefault() = flow {
        emit(dao.getSettings())
    }.flowOn(Dispatchers.IO)
        .ifNull {
            val default = SettingsDebugEntity()
            dao.saveSettings(default)
            flow { emit(default) }
        }

    override fun getServer(): Flow<String?> =
        settingsOrDefault()
            .map {
                it.server
            }

    override fun setImageInspector(isEnabled: Boolean): Flow<Boolean> =
        settingsOrDefault()
            .map {
                // The stored id and server are copied so only the inspector flag changes.
                SettingsDebugEntity(
                    id = it.id,
                    imageInspector = isEnabled,
                    server = it.server
                )
            }
            .map {
                // This save runs downstream of flowOn, so it executes on the collector's
                // dispatcher, not IO; the same holds for the default save.
                dao.saveSettings(it)
                it
            }
            .map {
                it.imageInspector
            }

    override fun getImageInspector(): Flow<Boolean> =
        settingsOrDefault()
            .map {
                it.imageInspector
            }

    override fun setServer(server: String): Flow<String> =
        settingsOrDefault()
            .map {
                // The stored id and inspector flag are copied so only the server changes.
                SettingsDebugEntity(
                    id = it.id,
                    imageInspector = it.imageInspector,
                    server = server
                )
            }
            .map {
                dao.saveSettings(it)
                it
            }
            .map {
                // Emits the argument itself rather than reading the saved entry back.
                server
            }

    companion object
}
