/*
 * Declares the contract that turns an auth token, adult and authority settings, an order and
 * paging bounds into a flow of comic pages.
 */
package com.lorvarix.library.data.remote.series.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface ZaldaRoComicRemoteDataSource {

    /**
     * Returns a Flow, so no work starts until it is collected.
     */
    fun getZaldaRoComicPaging(
        token: AuthToken,
        userAdult: Boolean,
        authority: ZaldaRoPreference.Authority,
        order: ZaldaRoComicOrder,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

}
