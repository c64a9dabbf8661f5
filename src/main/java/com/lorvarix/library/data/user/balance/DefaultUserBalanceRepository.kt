package com.lorvarix.library.data.user.balance

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Balance reads go to the remote source and the cached stream comes from the cache. In
 * syncUserBalance, flowOn sits before flatMapLatest, so only the remote call runs on IO. The cache
 * write runs in the collector's context and is cancelled if a newer balance arrives first.
 */
internal class DefaultUserBalanceRepository(
    private val cache: UserCacheDataSource,
    private val remote: UserBalanceRemoteDataSource
) : UserBalanceRepository {
    override fun fetchUserBalance(
        token: AuthToken?,
        userId: Long
    ): Flow<UserBalance?> = remote
        .getUserBalance(token, userId)
        .flowOn(Dispatchers.IO)

    override fun checkContentPurchase(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String
    ): Flow<UserBalance> = remote
        .getBalanceForContent(token, userId, contentId, contentType)
        .flowOn(Dispatchers.IO)

    // Fetches the remote balance and stores each received value in the cache
    override fun syncUserBalance(
        token: AuthToken?,
        userId: Long
    ): Flow<UserBalance> = remote
        .getUserBalance(token, userId)
        .flowOn(Dispatchers.IO)
        .flatMapLatest { cache.setUserBalance(it) }

    override fun getCachedUserBalance(): Flow<UserBalance> = cache
        .getStateUserBalance()
        .flowOn(Dispatchers.IO)

    companion object
}
