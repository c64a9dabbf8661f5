/*
 * One named contributor of a subscribed comic; role may be absent.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class SubscriptionsAuthor(
        val name: String,
        val role: String?
)
