package com.lorvarix.library.data.remote.comic.viewer.model

/**
 * 뷰어 인벤토리 Extra 모델
 */
data class ComicViewerInventoryExtra(

        var comic: ComicViewerInventoryExtraComic?,
        var episode: ComicViewerInventoryExtraEpisode?,
        var collections: List<ComicViewerInventoryExtraCollection>?,
        var remains: List<ComicViewerInventoryExtraEpisodeSynopsisWithProperties>?,
        var bundleReward: ComicViewerInventoryExtraBundleReward?,
        var personalized: List<ComicViewerInventories>?
)
