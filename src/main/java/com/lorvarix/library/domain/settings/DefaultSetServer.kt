/*
 * Passes the server string straight to the settings-debug repository and returns its nullable
 * String flow, whose upstream flowOn shifts onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetServer(
    private val repository: SettingsDebugRepository
) : SetServer {

    override fun setServer(server: String): Flow<String?> =
        repository.getSettingsDebugForServer(server).flowOn(Dispatchers.IO)

    companion object

}
