package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource
import com.lorvarix.library.data.core.coroutines.FlowMutex
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource
import d.i.b.f.b.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import y.a.a.a.y0.m.k1.c

class DefaultBadgeInfoRepository(private val cache: BadgeInfoCacheDataSource,
                                 private val remote: BadgeInfoRemoteDataSource) : BadgeInfoRepository {
    /**
     * One instance serves getStateBadgeInfo, setBadgeInfo and refresh, so refreshing affects the
     * flows of both.
     */
    private val flowMutex = FlowMutex()

    override fun getStateBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long): Flow<HomeBadgeInfo> {
        return c.W(b.X2(c.T(flowMutex.observe(scope)) {
            c.T(getBadgeInfo(token, userId)) {
                cache.observeBadgeInfo()
            }
        }, flowMutex, scope, null, 4), Dispatchers.b_4)
    }


    override fun refresh(scope: CoroutineScope) {
        flowMutex.refresh(scope)
    }

    override fun setBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long, badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo> {
        return c.W(b.X2(c.T(flowMutex.observe(scope)) {
            when (badgeInfo) {
                // A null badgeInfo means fetch it from remote with the same token and userId and
                // cache the result; a non-null value is cached without a remote call.
                null -> c.T(remote.getBadgeInfo(token, userId)) { cache.setBadgeInfo(token, it) }
                else -> c.W(cache.setBadgeInfo(token, badgeInfo), Dispatchers.b_4)
            }
        }, flowMutex, scope, null, 4), Dispatchers.b_4)
    }

    // Emits the cached badge info; when none is cached, loads it from remote and stores it in the cache.
    fun getBadgeInfo(token: AuthToken, userId: Long): Flow<HomeBadgeInfo> {
        // Taken when getBadgeInfo is called, not when the returned flow is collected.
        val cachedFlow = cache.getBadgeInfo(token)
        return c.W(c.V(flow {
            cachedFlow.collect { cacheInfo ->
                emit(when (cacheInfo) {
                    null -> c.T(remote.getBadgeInfo(token, userId)) {
                        cache.setBadgeInfo(token, it)
                    }
                    else -> flow { emit(cacheInfo) }

                })

            }
        }), Dispatchers.b_4)
    }

    companion object
}
