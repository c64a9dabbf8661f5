/*
 * Reads cached comic entries for an optional authority by forwarding it to getCachedZaldaRoComics
 * and running that flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetZaldaRoComicOrder(
    private val repository: ZaldaRoComicRepository
) : GetZaldaRoComicOrder {

    /**
     * A null authority is forwarded unchanged, so the repository decides what null selects.
     */
    override fun getZaldaRoComicOrder(authority: ZaldaRoPreference.Authority?): Flow<*> {
        return repository.getCachedZaldaRoComics(authority)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
