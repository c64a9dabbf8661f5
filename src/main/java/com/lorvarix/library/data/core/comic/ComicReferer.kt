/*
 * Pairs each comic referer with a fixed string value and parses such strings back into referers.
 */
package com.lorvarix.library.data.core.comic

enum class ComicReferer(val value: String) {
    SelectedItem("selectedItem"),
    Episodes("episodeList"),
    Collections("collection"),
    Viewer("viewer");

    companion object {
        /**
         * Matches the string value exactly, not the constant name: "episodeList" gives Episodes,
         * while "Episodes", "EPISODELIST" or null give null.
         */
        fun find(value: String?): ComicReferer? {
            return when (value) {
                null -> null
                else -> values().firstOrNull { it.value == value }
            }
        }
    }
}
