/*
 * Exposes ZaldaRoRepository.getZaldaRo as a no-argument invoke, with that flow's upstream
 * collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.series.recent

import com.lorvarix.library.data.series.recent.ZaldaRoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetStateZaldaRoPreference(
    private val repository: ZaldaRoRepository
) : GetStateZaldaRoPreference {

    /**
     * Only the emissions produced before flowOn move to IO; downstream operators keep the
     * collector's context.
     */
    override fun invoke(): Flow<*> {
        return repository.getZaldaRo()
            .flowOn(Dispatchers.IO)
    }

    companion object

}
