/*
 * Returns the flow from SubscriptionsRepository.loadSubscriptionsCache with its upstream moved
 * onto Dispatchers.IO; invoke takes no arguments and holds no state.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetSubscriptionsPreference(
    private val repository: SubscriptionsRepository
) : GetSubscriptionsPreference {

    override fun invoke() = repository.loadSubscriptionsCache().flowOn(Dispatchers.IO)

    companion object

}
