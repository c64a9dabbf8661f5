/*
 * Holds the text fields of one episode, each declared non-null.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class EpisodeDisplay(
    val artistComment: String,
    val displayName: String,
    val title: String,
    val type: String
)
