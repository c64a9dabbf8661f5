/*
 * Declares the per-page subscriptions search state call, returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetStateSubscriptionsSearch {
    fun getSubscriptionsSearchState(page: Int): Flow<*>
}
