/*
 * Adapts the settings-debug repository's snapshot stream into the Boolean flow that
 * GetImageInspector promises, running the repository's upstream work on the IO dispatcher.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetImageInspector(
    private val repository: SettingsDebugRepository
) : GetImageInspector {

    override operator fun invoke(): Flow<Boolean> =
        (repository.getSettingsDebugSnapshot() as Flow<Boolean>).flowOn(Dispatchers.IO)

    companion object

}
