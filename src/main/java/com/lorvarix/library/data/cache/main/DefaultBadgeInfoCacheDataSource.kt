/*
 * Holds badge info in memory for one user token at a time. setBadgeInfo stores the token and
 * value, publishes the value to the StateFlow behind observeBadgeInfo and emits it; getBadgeInfo
 * emits the cached value only while the token string matches. Nothing is written until a returned
 * flow is collected, on the IO dispatcher.
 */
package com.lorvarix.library.data.cache.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * [DefaultBadgeInfoCacheDataSource] is a default implementation of [BadgeInfoCacheDataSource].
 */
internal class DefaultBadgeInfoCacheDataSource : BadgeInfoCacheDataSource {

    companion object {

    }

    private var cachedToken: AuthToken? = null
    private var cached: HomeBadgeInfo? = null
    private val state = MutableStateFlow<HomeBadgeInfo?>(null)

    override fun setBadgeInfo(token: AuthToken, badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo?> {
        return flow {
            cachedToken = token
            cached = badgeInfo
            state.value = cached
            emit(badgeInfo)
        }.flowOn(Dispatchers.IO)
    }

    override fun getBadgeInfo(token: AuthToken): Flow<HomeBadgeInfo?> {
        return flow {
            // A different user invalidates the cached badge info
            if (token.token != cachedToken?.token) {
                cachedToken = token
                // A changed token drops the cached value but leaves state untouched, so observers
                // still see the old value.
                cached = null
            }
            emit(cached)
        }.flowOn(Dispatchers.IO)
    }

    override fun observeBadgeInfo(): Flow<HomeBadgeInfo?> = state
}
