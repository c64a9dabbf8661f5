/*
 * Holds one collection entry's details, the item type VisibleCollectionsFlow emits in lists;
 * unlike the request models, every field is non-null.
 */
package com.lorvarix.library.data.remote.comic.collection.model

data class CollectionsResponse(
    val id: String,
    val type: String,
    val alias: String,
    val title: String,
    val artists: List<CollectionsArtist>,
    val genres: List<String>,
    val badge: String,
    val isAdult: Boolean,
    val rate: Int,
    val contentsState: String,
    val lastEpisodePublishedAt: Long,
    val updatedAt: Long,
)
