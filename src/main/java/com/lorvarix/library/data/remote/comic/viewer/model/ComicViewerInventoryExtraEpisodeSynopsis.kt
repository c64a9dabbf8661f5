/*
 * Type of an episode's next and prev fields, repeating the first seven fields of
 * ComicViewerInventoryExtraEpisode without properties, image lists or notices.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeSynopsis(
    private var id: Long? = null,
    private var name: String? = null,
    private var display: ComicViewerInventoryExtraEpisodeDisplay? = null,
    private var coin: Int? = null,
    private var freedAt: Long? = null,
    private var openedAt: Long? = null,
    private var updatedAt: Long? = null
)
