/*
 * Routes each home-screen request to a remote or cache data source and moves the upstream work
 * onto Dispatchers.IO with flowOn. Most methods pass their arguments straight through;
 * getHomeByStore renames them for the remote call, and getHomeCurations feeds a cache value into a
 * remote request.
 */
package com.lorvarix.library.data.home

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

internal class DefaultHomeRepository(
    private val cache: HomeCacheDataSource,
    private val remote: HomeRemoteDataSource
) : HomeRepository {

    override fun getHome(
        token: AuthToken,
        policy: Long
    ): Flow<*> = remote.getHomeRecents(token, policy)
        .flowOn(Dispatchers.IO)

    override fun getCachedHome(
        policy: Long
    ): Flow<*> = cache.setHomeCurationsLastViewedComicId(policy)
        .flowOn(Dispatchers.IO)

    override fun getHomeSettings(
        token: AuthToken
    ): Flow<*> =  remote.getHomeStorefarms(token)
        .flowOn(Dispatchers.IO)

    override fun getHomeSection(
        token: AuthToken,
        policy: Long
    ): Flow<*> =  remote.getHomeSubscriptions(token, policy)
        .flowOn(Dispatchers.IO)

    /**
     * orderDesc is sent as tablet, containingPolicy as allowAdult and policy as excludedGenres,
     * and the store goes as its value rather than the enum.
     */
    override fun getHomeByStore(
        token: AuthToken,
        orderDesc: Boolean,
        store: Store,
        containingPolicy: Boolean,
        policy: List<Genre>
    ): Flow<*> =  remote.getHomeContents(
        token = token,
        tablet = orderDesc,
        store = store.value,
        allowAdult = containingPolicy,
        excludedGenres = policy
    ).flowOn(Dispatchers.IO)

    /**
     * Each comic id the cache emits starts a new remote curations request, and flatMapLatest
     * cancels any request still running for the previous id. flowOn comes last, so both the cache
     * read and the remote call run on IO.
     */
    override fun getHomeCurations(
        token: AuthToken,
        excludedGenres: List<Genre>
    ): Flow<*> = cache.getHomeCurationsLastViewedComicId()
        .flatMapLatest { id -> remote.getHomeCurations(token, id, excludedGenres) }
        .flowOn(Dispatchers.IO)

    companion object
}
