/*
 * Hands a nullable SubscriptionsPreference to SubscriptionsRepository.saveSubscriptionsPreference
 * and runs the returned flow's upstream on Dispatchers.IO. The class keeps no reference to the
 * preference, and null is passed through as is for the repository to handle.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetSubscriptionsPreference(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsPreference {

    override fun setSubscriptionsPreference(preference: SubscriptionsPreference?) =
        repository.saveSubscriptionsPreference(preference).flowOn(Dispatchers.IO)

    companion object

}
