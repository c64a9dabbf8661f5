/*
 * Passes the changed flag straight to RecentsRepository.loadRecentsByVisibility and returns that
 * flow with its upstream moved onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentsChanged(
    private val repository: RecentsRepository
) : SetRecentsChanged {

    override fun setRecentsChanged(changed: Boolean) = repository.loadRecentsByVisibility(changed)
        .flowOn(Dispatchers.IO)

    companion object

}
