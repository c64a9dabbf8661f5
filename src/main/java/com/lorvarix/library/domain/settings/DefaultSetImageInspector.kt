/*
 * Forwards the enabled flag unchanged to the settings-debug repository and returns the
 * repository's Boolean flow with its upstream work moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetImageInspector(
    private val repository: SettingsDebugRepository
) : SetImageInspector {
    override fun setImageInspector(enabled: Boolean): Flow<Boolean> =
        repository.getSettingsDebugEnabled(enabled).flowOn(Dispatchers.IO)

    companion object
}
