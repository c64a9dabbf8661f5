package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetZaldaRoComicOrder(
    private val repository: ZaldaRoComicRepository
) : SetZaldaRoComicOrder {

    override fun setZaldaRoComicOrder(
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder
    ): Flow<*> {
        // Order is non-null here while authority may be null; both go to getZaldaRoComics,
        // and that flow is collected on IO.
        return repository.getZaldaRoComics(authority, order)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
