/*
 * Declares saving a nullable SubscriptionsPreference; implementations receive null as well and
 * return a star-projected flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsPreference {
    fun setSubscriptionsPreference(preference: SubscriptionsPreference?): Flow<*>
}
