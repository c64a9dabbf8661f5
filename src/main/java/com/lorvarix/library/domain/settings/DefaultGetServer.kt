/*
 * Serves GetServer by casting the repository's settings-debug flow to Flow<String> and moving its
 * upstream emission and any blocking work onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetServer(
    private val repository: SettingsDebugRepository
) : GetServer {

    override operator fun invoke(): Flow<String> =
        (repository.getSettingsDebug() as Flow<String>).flowOn(Dispatchers.IO)

    companion object

}
