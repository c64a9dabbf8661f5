/*
 * Wraps one nullable flag, imageShuffle, left null when not supplied.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraComicMeta(
    private var imageShuffle: Boolean? = null
)
