/*
 * Passes the changed flag to SubscriptionsRepository.loadSubscriptionsByVisibility and returns
 * that flow with its upstream on Dispatchers.IO. The flag selects what is loaded and is not stored
 * here.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetSubscriptionsChanged(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsChanged {

    override fun setSubscriptionsChanged(changed: Boolean) =
        repository.loadSubscriptionsByVisibility(changed).flowOn(Dispatchers.IO)

    companion object

}
