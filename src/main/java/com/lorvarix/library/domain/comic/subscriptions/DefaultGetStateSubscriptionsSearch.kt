/*
 * Answers the per-page search state by forwarding the page to
 * SubscriptionsRepository.countSubscriptions, and runs that flow's upstream on Dispatchers.IO. The
 * recents counterpart instead calls a load method.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : GetStateSubscriptionsSearch {

    override fun getSubscriptionsSearchState(page: Int) = repository.countSubscriptions(page)
        .flowOn(Dispatchers.IO)

    companion object

}
