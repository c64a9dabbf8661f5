/*
 * Groups per-comic subscription, notification, purchase, history and preference values.
 */
package com.lorvarix.library.data.core.comic

data class ComicPreferences(
    val subscribed: Boolean,
    val notification: Boolean,
    val purchased: List<String>,
    val lastViewedEpisodeId: String,
    val history: List<String>,
    val preferred: String
)
