/*
 * One bundle reward range with its point value, and all three fields are nullable.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraBundleRewardScope(
        var start: Int?,
        var end: Int?,
        var point: Int?
)
