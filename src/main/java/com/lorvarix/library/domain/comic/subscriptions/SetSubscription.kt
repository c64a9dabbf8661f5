/*
 * Declares the call for one comic, taking the user id, token, String comic id and enabled flag.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetSubscription {

    fun setSubscription(
        userId: Long,
        token: AuthToken?,
        comicId: String,
        enabled: Boolean
    ): Flow<*>

}
