package com.lorvarix.library.data.settings

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import app.common.k0_2
import kotlin.jvm.internal.b0_2

/**
 * Every call goes only to the local cache data source, never to the network.
 */
internal class DefaultSettingsDebugRepository(
    private val cache: SettingsDebugCacheDataSource
) : SettingsDebugRepository {

    override fun getSettingsDebug() =
        b0_2.f0(cache.getSettingsDebug(), k0_2.a)

    override fun getSettingsDebugEnabled(enabled: Boolean) =
        b0_2.f0(cache.getSettingsDebugEnabled(enabled), k0_2.a)

    /**
     * The server string is forwarded unchanged, and an empty value is not rejected at this layer.
     */
    override fun getSettingsDebugForServer(server: String) =
        b0_2.f0(cache.getSettingsDebugForServer(server), k0_2.a)

    override fun getSettingsDebugSnapshot() =
        b0_2.f0(cache.getSettingsDebugSnapshot(), k0_2.a)

    companion object
}
