/*
 * Pairs a bookmark time window with a location flag; each window is stored in milliseconds.
 */
package com.lorvarix.library.data.core.comic.bookmark

data class BookmarkSettings(
    val time: Time,
    val location: Boolean
) {
    enum class Time(val value: Long) {
        /**
         * 300,000 ms, while Weekly is 604,800,000 ms; fromMillis matches exactly, so 300,001 falls
         * back to FiveMinutes.
         */
        FiveMinutes(5 * 60 * 1000L),
        Weekly(7 * 24 * 60 * 60 * 1000L),
        Always(Long.MAX_VALUE);

        companion object {
            // Falls back to FiveMinutes when no entry matches
            fun fromMillis(millis: Long): Time = values().find { it.value == millis } ?: FiveMinutes
        }
    }
}
