/*
 * Holds only the comic's display title for the viewer extra data, and it may be null.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraComicDisplay(
        var title: String?
)
