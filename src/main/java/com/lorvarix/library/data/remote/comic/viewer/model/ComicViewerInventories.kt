/*
 * A titled group of viewer inventory items, in which only the id is non-nullable.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventories(

        var id: String,
        var title: String?,
        var items: List<ComicViewerInventory>?
)
