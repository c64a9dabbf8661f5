/*
 * Forwards the page to RecentsRepository.loadRecentsPage and runs the resulting flow's upstream on
 * Dispatchers.IO; loadRecentsPage itself is called immediately, on the caller's thread.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultInitializeRecentsSearch(
    private val repository: RecentsRepository
) : InitializeRecentsSearch {

    override fun initializeRecentsSearch(page: Int) = repository.loadRecentsPage(page)
        .flowOn(Dispatchers.IO)

    companion object

}
