package com.lorvarix.library.domain.series.recent

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.series.recent.ZaldaRoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetZaldaRoPreference(
    private val repository: ZaldaRoRepository
) : SetZaldaRoPreference {

    /**
     * Passes the preference, null included, to getZaldaRoByPreference and returns that flow,
     * collected upstream on IO.
     */
    override fun setZaldaRoPreference(preference: ZaldaRoPreference?): Flow<*> {
        return repository.getZaldaRoByPreference(preference)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
