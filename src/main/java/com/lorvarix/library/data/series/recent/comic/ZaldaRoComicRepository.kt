package com.lorvarix.library.data.series.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.flow.Flow

interface ZaldaRoComicRepository {

    /**
     * The order argument is non-null, but the result may be null.
     */
    fun getZaldaRoComics(
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder
    ): Flow<ZaldaRoComicOrder>

    /**
     * Unlike getZaldaRoComics, the order may be null here. The refresh flag is forwarded to
     * the remote source.
     */
    fun fetchZaldaRoComics(
        token: AuthToken?,
        refresh: Boolean,
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder?,
        page: Int,
        size: Int
    ): Flow<*>

    fun getCachedZaldaRoComics(authority: ZaldaRoPreference.Authority?): Flow<*>
}
