/*
 * Wraps a single authority choice, whose enum maps stored strings to a tracker label and an adult
 * flag.
 */
package com.lorvarix.library.data.core.comic.book.recent

data class RecentBooksPreference(val authority: Authority) {

    /**
     * Only Adult sets the adult flag; a null or unknown value resolves to All.
     */
    enum class Authority(val value: String,
                         val tracker: String,
                         val adult: Boolean) {
        All("tab_all", "all", false),
        Kid("tab_kid", "kid", false),
        Adult("tab_adult", "adult", true),
        Bl("tab_bl", "bl", false);

        companion object {
            // Falls back to All when no entry matches
            fun fromValue(value: String?): Authority = values().find { it.value == value } ?: All
        }
    }
}
