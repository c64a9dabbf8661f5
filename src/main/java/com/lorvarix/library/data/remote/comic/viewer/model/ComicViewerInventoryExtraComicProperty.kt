/*
 * Carries nullable expired and notForSale flags; both default to null.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraComicProperty(
    private var expired: Boolean? = null,
    private var notForSale: Boolean? = null
)
