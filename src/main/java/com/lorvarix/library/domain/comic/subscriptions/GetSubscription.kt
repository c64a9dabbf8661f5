/*
 * Declares a single-comic subscription lookup keyed by token, user id and a String comic id.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSubscription {

    fun getSubscription(
        token: AuthToken?,
        userId: Long,
        comicId: String
    ): Flow<*>

}
