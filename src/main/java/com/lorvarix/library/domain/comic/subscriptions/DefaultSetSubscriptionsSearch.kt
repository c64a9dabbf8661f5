/*
 * Forwards the page and query unchanged to SubscriptionsRepository.searchSubscriptions and runs
 * the returned flow's upstream on Dispatchers.IO; blank queries are not filtered out here.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsSearch {

    override fun setSubscriptionsSearch(page: Int, query: String) =
        repository.searchSubscriptions(page, query).flowOn(Dispatchers.IO)

    companion object

}
