/*
 * Holds a nullable id and name pair for a genre record.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraComicGenre(
    private var id: String? = null,
    private var name: String? = null
)
