/*
 * Declares an argument-free invoke operator returning a star-projected flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetSubscriptionsPreference {
    operator fun invoke(): Flow<*>
}
