package com.lorvarix.library.data.remote.comic.viewer.model

/**
 * 뷰어 인벤토리 아이템 정보 모델
 */
data class ComicViewerInventory(

        var idLorvarixObject: Long?,
        var title: String?,
        var bannerType: String?,
        var mediaList: List<ComicViewerInventoryMedia>?,
        var targetUrl: String?
)
