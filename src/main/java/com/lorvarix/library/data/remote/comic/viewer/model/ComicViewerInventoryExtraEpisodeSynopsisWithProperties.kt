/*
 * Repeats ComicViewerInventoryExtraEpisodeSynopsis and adds properties, matching the eight leading
 * fields of ComicViewerInventoryExtraEpisode without bgm, image lists, next, prev or notices.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeSynopsisWithProperties(
    private var id: Long? = null,
    private var name: String? = null,
    private var display: ComicViewerInventoryExtraEpisodeDisplay? = null,
    private var coin: Int? = null,
    private var freedAt: Long? = null,
    private var openedAt: Long? = null,
    private var updatedAt: Long? = null,
    private var properties: ComicViewerInventoryExtraEpisodeProperties? = null
)
