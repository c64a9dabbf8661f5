/*
 * Sends comic-order and comic-list requests either to a cache source or, through
 * authorized(token), to a remote paging source. Each result is wrapped by b0_2.flowOn together
 * with Dispatchers.IO. In every method, a null authority becomes
 * ZaldaRoPreference.Authority.fromValue(null), so reads and writes use the same fallback.
 */
package com.lorvarix.library.data.series.recent.comic

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.remote.series.recent.comic.ZaldaRoComicRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * Keeps no state besides the two injected sources, and calls the matching source again on every
 * method call.
 */
internal class DefaultZaldaRoComicRepository(
    private val remote: ZaldaRoComicRemoteDataSource,
    private val cache: ZaldaRoComicCacheDataSource
) : ZaldaRoComicRepository {

    /**
     * Despite the get prefix, this stores the order for the authority through the cache setter,
     * and the order may not be null here.
     */
    override fun getZaldaRoComics(
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder
    ) =
        b0_2.flowOn(cache.setZaldaRoComicOrder(authority ?: ZaldaRoPreference.Authority.fromValue(null), order), Dispatchers.IO)

    /**
     * A null authority falls back to the default one (All) and a null order to Recent; a null
     * token fails as a guest's request would. Page and size are not checked here.
     */
    override fun fetchZaldaRoComics(
        token: AuthToken?,
        refresh: Boolean,
        authority: ZaldaRoPreference.Authority?,
        order: ZaldaRoComicOrder?,
        page: Int,
        size: Int
    ) =
        b0_2.flowOn(authorized(token) { remote.getZaldaRoComicPaging(it, refresh, authority ?: ZaldaRoPreference.Authority.fromValue(null), order ?: ZaldaRoComicOrder.Recent, page, size) }, Dispatchers.IO)

    /**
     * Reads the cached order back for an authority; a null one falls back the same way as in
     * getZaldaRoComics.
     */
    override fun getCachedZaldaRoComics(authority: ZaldaRoPreference.Authority?) =
        b0_2.flowOn(cache.getZaldaRoComicOrder(authority ?: ZaldaRoPreference.Authority.fromValue(null)), Dispatchers.IO)

    companion object
}
