/*
 * Passes the page number to RecentsRepository.loadRecentsAt and returns that flow with its
 * upstream moved onto Dispatchers.IO; the page is not validated here.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateRecentsSearch(
    private val repository: RecentsRepository
) : GetStateRecentsSearch {

    override fun getRecentsSearchState(page: Int) = repository.loadRecentsAt(page)
        .flowOn(Dispatchers.IO)

    companion object

}
