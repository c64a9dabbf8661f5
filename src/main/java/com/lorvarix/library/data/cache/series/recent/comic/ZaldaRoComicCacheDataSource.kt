/*
 * Declares storage of a comic order for each preference authority. Both the setter and the getter
 * return a flow of the order for the given authority.
 */
package com.lorvarix.library.data.cache.series.recent.comic

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface ZaldaRoComicCacheDataSource {

    fun setZaldaRoComicOrder(
        authority: ZaldaRoPreference.Authority,
        order: ZaldaRoComicOrder
    ): Flow<ZaldaRoComicOrder>

    fun getZaldaRoComicOrder(
        authority: ZaldaRoPreference.Authority
    ): Flow<ZaldaRoComicOrder>
}
