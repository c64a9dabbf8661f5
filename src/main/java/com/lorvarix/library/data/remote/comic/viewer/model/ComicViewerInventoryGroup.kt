/*
 * Bundles an optional list of ComicViewerInventories with optional ComicViewerInventoryExtra data;
 * either may be null.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryGroup(
    val inventoryList: List<ComicViewerInventories>?,
    val extra: ComicViewerInventoryExtra?
)
