/*
 * Adds a nullable direction string to the expired and notForSale flags.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeProperties(
    private var direction: String? = null,
    private var expired: Boolean? = null,
    private var notForSale: Boolean? = null
)
