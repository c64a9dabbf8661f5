/*
 * Exposes the debug settings, an image inspector flag and a server, as flows that each start from
 * the stored settings or a default entry. Getters map the entity to one field; setters build a
 * changed entity, pass it through saveEach with the DAO and emit the new value. flowOn covers only
 * the settings read, so later steps run in the collector's context.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSettingsDebugCacheDataSource(
    internal val dao: SettingsDebugCacheDataAccessObject
) : SettingsDebugCacheDataSource {

    // Reads the stored settings on the IO dispatcher; when none exist, a default entry is saved and used.
    private fun settingsOrDefault(): Flow<SettingsDebugEntity> =
        setServerIfNull(settingsFlow().flowOn(Dispatchers.IO))
            .flattenConcat()

    override fun getServer(): Flow<String?> =
        settingsOrDefault()
            .servers()

    override fun setImageInspector(isEnabled: Boolean): Flow<Boolean> =
        settingsOrDefault()
            .map {
                // The id is copied so the saved entity keeps the same id.
                SettingsDebugEntity(
                    id = it.id,
                    imageInspector = isEnabled,
                    server = it.server
                )
            }
            .saveEach(dao)
            .map {
                // The flag comes from what saveEach emits.
                it.imageInspector
            }

    override fun getImageInspector(): Flow<Boolean> =
        settingsOrDefault()
            .map {
                it.imageInspector
            }

    override fun setServer(server: String): Flow<String> =
        settingsOrDefault()
            // Only the server changes; the inspector flag is kept.
            .withServer(server)
            .saveEach(dao)
            .map {
                // Emits the argument itself, not a value read back.
                server
            }

    companion object
}
