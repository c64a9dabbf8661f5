/*
 * Passes the user id, token, comic id and enabled flag to SubscriptionsRepository.subscribeComic
 * and runs that flow's upstream on Dispatchers.IO. The enabled value is forwarded unchanged, so
 * both true and false go to subscribeComic.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetSubscription(private val repository: SubscriptionsRepository) : SetSubscription {

    override fun setSubscription(userId: Long, token: AuthToken?, comicId: String, enabled: Boolean) =
        repository.subscribeComic(userId, token, comicId, enabled).flowOn(Dispatchers.IO)

    companion object

}
