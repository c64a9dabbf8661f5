/*
 * Wraps the repository's paged free-comic list as a use case and runs that flow's upstream work on
 * the Default dispatcher.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetFreeComicsPaging(private val repository: FreeRepository) : GetFreeComicsPaging {
    /**
     * getFreeList itself runs at once on the caller's thread. Only collecting the returned flow
     * moves to Default.
     */
    override fun fetchFreeComicsPage(
        token: AuthToken?,
        preference: FreePreference,
        page: Int,
        size: Int
    ) = repository.getFreeList(token, preference, page, size)
        .flowOn(Dispatchers.Default)

    companion object
}
