package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRemoveSubscriptions(private val repository: SubscriptionsRepository) :
    RemoveSubscriptions {

    /**
     * A null token or null items reach syncSubscriptions untouched; an empty list is forwarded
     * too, not short-circuited.
     */
    override fun removeSubscriptions(
        token: AuthToken?,
        userId: Long,
        items: List<*>?
    ) = repository.syncSubscriptions(token, userId, items).flowOn(Dispatchers.IO)

    companion object

}
