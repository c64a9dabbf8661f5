package com.lorvarix.library.data.remote.comic.viewer.model

/**
 * 뷰어 인벤토리 Extra 코믹 모델
 */
data class ComicViewerInventoryExtraComic(

        var id: String?,
        var alias: String?,
        var display: ComicViewerInventoryExtraComicDisplay?,
        var authors: List<ComicViewerInventoryExtraComicArtist>?,
        var genres: List<ComicViewerInventoryExtraComicGenre>?,
        var property: ComicViewerInventoryExtraComicProperty?,
        var isAdult: Boolean?,
        var updatedAt: Long?,
        var rating: String?,
        var metadata: ComicViewerInventoryExtraComicMeta?
)
