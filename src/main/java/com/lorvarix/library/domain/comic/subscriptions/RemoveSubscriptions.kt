/*
 * Declares subscription removal over an untyped nullable list; DefaultRemoveSubscriptions casts
 * each element to Comic.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveSubscriptions {

    fun removeSubscriptions(
        token: AuthToken?,
        userId: Long,
        items: List<*>?
    ): Flow<*>

}
