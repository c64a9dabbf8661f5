/*
 * Bulk-removal body; ids are strings here, although the data source takes Long ids.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class SubscriptionsRemoveRequest(
        val contentIds: List<String>?
)
