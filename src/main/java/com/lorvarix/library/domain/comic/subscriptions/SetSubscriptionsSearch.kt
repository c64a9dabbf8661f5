/*
 * Declares a subscriptions search by page and query, returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsSearch {
    fun setSubscriptionsSearch(page: Int, query: String): Flow<*>
}
