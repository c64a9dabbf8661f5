/*
 * Exposes SubscriptionsRepository.loadSubscriptions as a flow whose upstream runs on
 * Dispatchers.IO, while the collector keeps its own context.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateSubscriptionsChanged(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsChanged {

    override fun invoke() = repository.loadSubscriptions().flowOn(Dispatchers.IO)

    companion object

}
