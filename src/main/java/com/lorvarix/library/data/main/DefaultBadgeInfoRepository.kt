/*
 * Supplies HomeBadgeInfo flows built from a cache data source and a remote data source. Each
 * public flow is wrapped between lock(scope) and unlock on the shared flowMutex. fetchBadgeInfo
 * chains getBadgeInfo into the cache's observeBadgeInfo stream with nulls removed. updateBadgeInfo
 * writes either a given value or a remotely loaded one into the cache, and refresh calls unlock on
 * that same mutex.
 */
package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource
import com.lorvarix.library.data.core.coroutines.FlowMutex
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource
import com.lorvarix.library.data.core.coroutines.unlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import y.a.a.a.y0.m.k1.c

class DefaultBadgeInfoRepository(private val cache: BadgeInfoCacheDataSource,
                                 private val remote: BadgeInfoRemoteDataSource) : BadgeInfoRepository {
    /**
     * One instance serves fetchBadgeInfo, updateBadgeInfo and refresh, so refreshing affects the
     * flows of both.
     */
    private val flowMutex = FlowMutex()

    /**
     * Emitted values come from observeBadgeInfo; the lambda ignores getBadgeInfo's value, so that
     * flow only decides when observation starts.
     */
    override fun fetchBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long): Flow<HomeBadgeInfo> {
        return c.flowOn(c.flatMapLatest(flowMutex.lock(scope)) {
            c.flatMapLatest(getBadgeInfo(token, userId)) {
                cache.observeBadgeInfo().filterNotNull()
            }
        }.unlock(flowMutex, scope, null), Dispatchers.IO)
    }


    /**
     * Only releases the mutex and makes no remote or cache call itself.
     */
    override fun refresh(scope: CoroutineScope) {
        flowMutex.unlock(scope)
    }

    /**
     * A null badgeInfo loads from remote for userId and caches the result; a non-null value goes
     * straight to the cache, leaving userId unused.
     */
    override fun updateBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long, badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo> {
        return c.flowOn(c.flatMapLatest(flowMutex.lock(scope)) {
            when (badgeInfo) {
                null -> c.flatMapLatest(remote.getBadgeInfo(token, userId)) { cache.setBadgeInfo(token, it).filterNotNull() }
                else -> c.flowOn(cache.setBadgeInfo(token, badgeInfo).filterNotNull(), Dispatchers.IO)
            }
        }.unlock(flowMutex, scope, null), Dispatchers.IO)
    }

    // Emits the cached badge info; when none is cached, loads it from remote and stores it in the cache.
    fun getBadgeInfo(token: AuthToken, userId: Long): Flow<HomeBadgeInfo> {
        // The cache lookup is keyed by token alone; userId matters only when a remote load is
        // needed.
        val cachedFlow = cache.getBadgeInfo(token)
        return c.flowOn(c.flattenConcat(flow {
            cachedFlow.collect { cacheInfo ->
                emit(when (cacheInfo) {
                    // Nothing cached: the remote result is stored under token, and whatever
                    // setBadgeInfo emits, minus nulls, becomes the output.
                    null -> c.flatMapLatest(remote.getBadgeInfo(token, userId)) {
                        cache.setBadgeInfo(token, it).filterNotNull()
                    }
                    else -> flow { emit(cacheInfo) }

                })

            }
        }), Dispatchers.IO)
    }

    companion object
}
