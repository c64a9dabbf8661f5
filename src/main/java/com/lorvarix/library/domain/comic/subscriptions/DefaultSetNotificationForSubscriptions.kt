/*
 * Turns a notification setting into a call to SubscriptionsRepository.unsubscribeComic with the
 * user id, token, comic id and enabled flag, running the returned flow's upstream on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetNotificationForSubscriptions(
    private val repository: SubscriptionsRepository
) : SetNotificationForSubscriptions {

    /**
     * Here userId comes before token, the reverse of the getters.
     */
    override fun setNotificationForSubscriptions(
        userId: Long,
        token: AuthToken?,
        comicId: String,
        enabled: Boolean
    ) = repository.unsubscribeComic(userId, token, comicId, enabled)
        .flowOn(Dispatchers.IO)

    companion object

}
