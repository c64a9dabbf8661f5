/*
 * Declares the call that takes a changed flag and returns an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsChanged {
    fun setSubscriptionsChanged(changed: Boolean): Flow<*>
}
