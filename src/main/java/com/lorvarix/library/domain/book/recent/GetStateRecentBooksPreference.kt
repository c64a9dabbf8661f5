/*
 * Contract for reading the recent-books preference, called as a function.
 */
package com.lorvarix.library.domain.book.recent

import kotlinx.coroutines.flow.Flow

interface GetStateRecentBooksPreference {
    operator fun invoke(): Flow<*>
}
