/*
 * Records a saved reading position: comic and episode, save time, viewer mode and offset.
 */
package com.lorvarix.library.data.core.comic.bookmark

data class Bookmark(
    val comicAlias: String,
    val comicTitle: String,
    val episodeAlias: String,
    val bookmarkAt: Long,
    val bookmarkViewer: Viewer,
    val bookmarkOffset: Int
) {
    /**
     * Maps each viewer mode to the string stored for it.
     */
    enum class Viewer(val value: String) {
        Scroll("scroll"),
        Page("page");

        companion object {
            // Falls back to Scroll when no entry matches
            fun fromValue(value: String): Viewer = values().find { it.value == value } ?: Scroll
        }
    }
}
