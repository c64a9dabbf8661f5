/*
 * Declares an argument-free invoke operator returning a star-projected flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetStateSubscriptionsChanged {
    operator fun invoke(): Flow<*>
}
