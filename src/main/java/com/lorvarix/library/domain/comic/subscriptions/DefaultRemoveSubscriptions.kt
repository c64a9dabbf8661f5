package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRemoveSubscriptions(private val repository: SubscriptionsRepository) :
    RemoveSubscriptions {

    /**
     * A null token or null items reach syncSubscriptions untouched; an empty list is forwarded
     * too, not short-circuited. The selected comics reach it as their ids.
     */
    override fun removeSubscriptions(
        token: AuthToken?,
        userId: Long,
        items: List<*>?
    ) = repository.syncSubscriptions(token, userId, items?.map { (it as Comic).id.toLongOrNull() }).flowOn(Dispatchers.IO)

    companion object

}
