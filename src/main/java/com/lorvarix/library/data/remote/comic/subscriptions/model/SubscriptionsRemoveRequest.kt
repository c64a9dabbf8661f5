/*
 * Lists the content ids for batch removal; defaults to null.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.model

data class SubscriptionsRemoveRequest(
    val contentIds: List<String>? = null
)
