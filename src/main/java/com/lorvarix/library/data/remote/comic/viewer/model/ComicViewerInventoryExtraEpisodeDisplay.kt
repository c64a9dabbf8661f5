/*
 * Groups an episode's nullable display texts: type, displayName, title and artistComment.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraEpisodeDisplay(
    private var type: String? = null,
    private var displayName: String? = null,
    private var title: String? = null,
    private var artistComment: String? = null
)
