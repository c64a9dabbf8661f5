/*
 * Comic returned by the recents and subscriptions calls. Unlike HomeInventory, every field is
 * non-null, and authors arrive as identities.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeInventoryComic (
    val idLorvarixObject: Long,
    val alias: String,
    val title: String,
    val identities: List<HomeAuthor>,
    val genres: List<String>,
    val badges: String,
    val isAdult: Boolean,
    val contentsState: String,
    val updatedAt: Long
)
