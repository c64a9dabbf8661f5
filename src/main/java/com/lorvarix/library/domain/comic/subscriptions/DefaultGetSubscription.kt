/*
 * Looks up one comic's subscription by passing the token, user id and comic id to
 * SubscriptionsRepository.loadSubscription, with the flow's upstream on Dispatchers.IO. The comic
 * id stays a String here.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetSubscription(private val repository: SubscriptionsRepository) : GetSubscription {

    override fun getSubscription(
        token: AuthToken?,
        userId: Long,
        comicId: String
    ) = repository.loadSubscription(token, userId, comicId).flowOn(Dispatchers.IO)

    companion object

}
