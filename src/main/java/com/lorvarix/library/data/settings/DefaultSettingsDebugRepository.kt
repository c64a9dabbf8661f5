/*
 * Maps four debug-setting calls onto a cache source, wrapping each result with b0_2.flowOn and
 * Dispatchers.IO. The names do not match the cache calls: the Enabled variant writes the
 * image-inspector flag, Snapshot reads it, and getSettingsDebug reads the server.
 */
package com.lorvarix.library.data.settings

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

internal class DefaultSettingsDebugRepository(
    private val cache: SettingsDebugCacheDataSource
) : SettingsDebugRepository {

    override fun getSettingsDebug() =
        b0_2.flowOn(cache.getServer(), Dispatchers.IO)

    override fun getSettingsDebugEnabled(enabled: Boolean) =
        b0_2.flowOn(cache.setImageInspector(enabled), Dispatchers.IO)

    /**
     * Stores the server string through the cache setter.
     */
    override fun getSettingsDebugForServer(server: String) =
        b0_2.flowOn(cache.setServer(server), Dispatchers.IO)

    override fun getSettingsDebugSnapshot() =
        b0_2.flowOn(cache.getImageInspector(), Dispatchers.IO)

    companion object
}
