/*
 * Sends the page and query unchanged to RecentsRepository.searchRecents and runs the returned
 * flow's upstream on Dispatchers.IO; an empty query is forwarded too.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentsSearch(
    private val repository: RecentsRepository
) : SetRecentsSearch {

    override fun setRecentsSearch(page: Int, query: String) =
        repository.searchRecents(page, query).flowOn(Dispatchers.IO)

    companion object

}
