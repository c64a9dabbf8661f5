/*
 * Declares page-based subscriptions search setup, returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface InitializeSubscriptionsSearch {
    fun initializeSubscriptionsSearch(page: Int): Flow<*>
}
