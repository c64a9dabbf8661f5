/*
 * Describes one image by nullable mediaType, width and height.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeImageMeta(
    private var mediaType: String? = null,
    private var width: Int? = null,
    private var height: Int? = null
)
