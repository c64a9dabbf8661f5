/*
 * Holds one subscribed comic as the server returns it; besides the fields the recents model also
 * has, it carries a notification flag and lastEpisodePublishedAt.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.model

import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsAuthor

data class SubscriptionsInventoryComic(
    val idLorvarixObject: Long,
    val alias: String,
    val title: String,
    val identities: List<SubscriptionsAuthor>,
    val genres: List<String>,
    val badges: String,
    val isAdult: Boolean,
    val contentsState: String,
    val notification: Boolean,
    val lastEpisodePublishedAt: Long,
    val updatedAt: Long
)
