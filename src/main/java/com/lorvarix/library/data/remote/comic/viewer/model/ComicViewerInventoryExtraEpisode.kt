/*
 * Models one episode as nullable fields: display texts, coin count, three Long timestamps,
 * properties, image size lists for scrolls and pages, summaries in next and prev, and three notice
 * images.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

/**
 * Every parameter defaults to null, so an empty instance is valid and a missing value stays null
 * rather than zero or false.
 */
data class ComicViewerInventoryExtraEpisode(
    private var id: Long? = null,
    private var name: String? = null,
    private var display: ComicViewerInventoryExtraEpisodeDisplay? = null,
    private var coin: Int? = null,
    private var freedAt: Long? = null,
    private var openedAt: Long? = null,
    private var updatedAt: Long? = null,
    private var properties: ComicViewerInventoryExtraEpisodeProperties? = null,
    private var bgm: String? = null,
    private var scrollsInfo: List<ComicViewerInventoryExtraEpisodeImageMeta>? = null,
    private var pagesInfo: List<ComicViewerInventoryExtraEpisodeImageMeta>? = null,
    private var next: ComicViewerInventoryExtraEpisodeSynopsis? = null,
    private var prev: ComicViewerInventoryExtraEpisodeSynopsis? = null,
    private var topInfo: ComicViewerInventoryExtraEpisodeNotice? = null,
    private var bottomInfo: ComicViewerInventoryExtraEpisodeNotice? = null,
    private var soltaBexInfo: ComicViewerInventoryExtraEpisodeNotice? = null
)
