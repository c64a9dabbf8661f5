/*
 * Declares the notification toggle for one comic; userId comes before token, unlike
 * GetSubscription's parameter order.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetNotificationForSubscriptions {

    fun setNotificationForSubscriptions(
        userId: Long,
        token: AuthToken?,
        comicId: String,
        enabled: Boolean
    ): Flow<*>

}
