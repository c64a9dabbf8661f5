/*
 * Forwards a subscriptions listing request to SubscriptionsRepository.fetchSubscriptions and moves
 * that flow's upstream work onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetSubscriptions(private val repository: SubscriptionsRepository) : GetSubscriptions {

    /**
     * Arguments pass through in declared order with no clamping, so a negative offset or a zero
     * limit reaches fetchSubscriptions as given.
     */
    override fun getSubscriptions(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ) = repository.fetchSubscriptions(token, userId, query, filter, sort, offset, limit)
        .flowOn(Dispatchers.IO)

    companion object

}
