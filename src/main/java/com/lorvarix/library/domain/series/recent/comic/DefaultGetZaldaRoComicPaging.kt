/*
 * Pages through comics by forwarding the token, refresh flag, authority, order, offset and limit
 * to fetchZaldaRoComics in the same order, with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetZaldaRoComicPaging(
    private val repository: ZaldaRoComicRepository
) : GetZaldaRoComicPaging {

    override fun getZaldaRoComicPage(
        token: AuthToken?,
        refresh: Boolean,
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder?,
        offset: Int,
        limit: Int
    ): Flow<*> {
        // Offset and limit are not checked here, so zero or negative values reach the repository
        // as given. The same holds for a null token, authority or order.
        return repository.fetchZaldaRoComics(token, refresh, authority, order, offset, limit)
            .flowOn(Dispatchers.IO)
    }

    companion object

}
