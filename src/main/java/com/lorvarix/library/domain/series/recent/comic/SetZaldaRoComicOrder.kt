/*
 * Internal contract whose order argument is non-null while its authority may be null.
 */
package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

internal interface SetZaldaRoComicOrder {

    /**
     * Implementations return a flow rather than suspending.
     */
    fun setZaldaRoComicOrder(
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder
    ): Flow<*>

}
