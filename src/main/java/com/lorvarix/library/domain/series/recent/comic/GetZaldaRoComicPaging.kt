/*
 * Public contract for offset-based paging: callers pass an offset and a limit directly rather than
 * a page number.
 */
package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface GetZaldaRoComicPaging {

    /**
     * Token, authority and order may be null, while offset, limit and refresh are always required.
     */
    fun getZaldaRoComicPage(
        token: AuthToken?,
        refresh: Boolean,
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder?,
        offset: Int,
        limit: Int
    ): Flow<*>

}
