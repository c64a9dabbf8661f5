package com.lorvarix.library.data.billing

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import Of.u_2

import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource

/**
 * Single method lookup, default id, cached groups, snooze and recommendation use only the local
 * cache; coin product groups and method lists go to the remote source (payment messages come
 * from MessagesRepository). The app's factories build it without a cache; the cache-only members
 * need one.
 */
internal class DefaultBillingRepository @JvmOverloads constructor(
        private val remote: BillingRemoteDataSource,
        private val local: BillingCacheDataSource? = null
) : BillingRepository {

    override fun getPaymentMethod(
            id: String
    ): Flow<*> = u_2.flowOn(
            local!!.getPaymentMethod(id),
            Dispatchers.IO
    )

    override fun getDefaultPaymentMethodId(): Flow<*> = u_2.flowOn(
            local!!.getDefaultPaymentMethodId(),
            Dispatchers.IO
    )

    override fun getCachedCoinProductGroups(): Flow<*> = u_2.flowOn(
            local!!.getCachedCoinProductGroups(),
            Dispatchers.IO
    )

    override fun getSnoozeTime(
            timestamp: Long
    ): Flow<*> = u_2.flowOn(
            local!!.getSnoozeTime(timestamp),
            Dispatchers.IO
    )

    override fun getRecommendCoinProduct(): Flow<*> = u_2.flowOn(
            local!!.getRecommendCoinProduct(),
            Dispatchers.IO
    )

    /**
     * Remote fetch of groups; getCachedCoinProductGroups is the cache-only counterpart.
     */
    override fun getCoinProductGroups(token: AuthToken): Flow<*> = u_2.flowOn(
            remote.getCoinProductGroups(token),
            Dispatchers.IO
    )

    /**
     * The membership flag is forwarded unchanged to the remote source.
     */
    override fun getPaymentMethods(
            token: AuthToken,
            isMembership: Boolean
    ): Flow<*> = u_2.flowOn(
            remote.getPaymentMethods(token, isMembership),
            Dispatchers.IO
    )

    companion object

}
