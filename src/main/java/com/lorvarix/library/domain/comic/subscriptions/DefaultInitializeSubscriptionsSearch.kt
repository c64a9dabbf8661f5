/*
 * Forwards the page to SubscriptionsRepository.loadSubscriptionsPage and moves the flow's upstream
 * onto Dispatchers.IO; loadSubscriptionsPage itself is called immediately, on the caller's thread.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultInitializeSubscriptionsSearch(
    private val repository: SubscriptionsRepository
) : InitializeSubscriptionsSearch {

    override fun initializeSubscriptionsSearch(page: Int) =
        repository.loadSubscriptionsPage(page).flowOn(Dispatchers.IO)

    companion object

}
