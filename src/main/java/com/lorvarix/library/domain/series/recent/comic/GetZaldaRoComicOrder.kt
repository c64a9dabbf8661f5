/*
 * Internal contract that takes a nullable authority and returns Flow<*>.
 */
package com.lorvarix.library.domain.series.recent.comic

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

internal interface GetZaldaRoComicOrder {

    fun getZaldaRoComicOrder(authority: ZaldaRoPreference.Authority?): Flow<*>

}
