package com.lorvarix.library.data.remote.comic.viewer.model

/**
 * 뷰어 인벤토리 Extra 컬렉션 모델
 */
data class ComicViewerInventoryExtraCollection(

        var id: String?
)
