/*
 * One comic entry as the subscription endpoints return it, including its notification flag and two
 * timestamps kept as Long values.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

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
