/*
 * Keeps a MainNavigation of notification and present values in a cache. syncMainNavigation and
 * setCacheMainNavigation lay any non-null arguments over a base value and write the result to the
 * cache; the first takes its base from the remote, the second from the cache itself.
 */
package com.lorvarix.library.data.main

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.cache.main.MainCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.remote.main.MainRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

internal class DefaultMainRepository(
    private val cache: MainCacheDataSource,
    private val remote: MainRemoteDataSource
) : MainRepository {

    override fun getMainNavigation(): Flow<*> = cache.getStateMainNavigation()
        .flowOn(Dispatchers.IO)

    override fun fetchMainNavigation(
        token: AuthToken,
        store: Store
    ): Flow<*> = remote.getBannerFromMainInventory(token, store.value)
        .flowOn(Dispatchers.IO)

    /**
     * flowOn sits before flatMapLatest, so only the remote fetch moves to IO, and the cache write
     * runs in the collector's context. For example, notification = 3 and present = null over a
     * remote value of (1, 5) stores (3, 5).
     */
    override fun syncMainNavigation(
        token: AuthToken,
        policy: Long,
        notification: Int?,
        present: Int?
    ): Flow<*> = remote.getMainNavigation(token, policy)
        .flowOn(Dispatchers.IO)
        .flatMapLatest { navigation ->
            cache.setMainNavigation(
                MainNavigation(
                    notification ?: navigation.notification,
                    present ?: navigation.present
                )
            )
        }

    /**
     * Passing null for both arguments writes the cached values back unchanged.
     */
    override fun setCacheMainNavigation(
        notification: Int?,
        present: Int?
    ): Flow<*> = cache.getStateMainNavigation()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { navigation ->
            cache.setMainNavigation(
                MainNavigation(
                    notification ?: navigation.notification,
                    present ?: navigation.present
                )
            )
        }

    companion object
}
