/*
 * Same size fields as ComicViewerInventoryExtraEpisodeImageMeta plus a nullable path string.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeNotice(
    private var mediaType: String? = null,
    private var width: Int? = null,
    private var height: Int? = null,
    private var path: String? = null
)
