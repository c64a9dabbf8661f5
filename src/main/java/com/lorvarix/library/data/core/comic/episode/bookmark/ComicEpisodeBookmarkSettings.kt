package com.lorvarix.library.data.core.comic.episode.bookmark

/**
 * Represents the settings for bookmarking episodes in a comic.
 *
 * @property time The comic episode bookmark retention time setting.
 * @property location The comic episode bookmark location setting.
 */
data class ComicEpisodeBookmarkSettings(
    val time: Time,
    val location: Boolean,
) {

    /**
     * Enumeration representing the retention time options for comic episode bookmarks.
     *
     * @property value The duration in milliseconds corresponding to each retention time option.
     */
    enum class Time(val value: Long) {

        /**
         * 300000 ms is 5 × 60 × 1000, five minutes.
         */
        FiveMinutes(300000L),
        /**
         * 604800000 ms is 7 days × 86400000 ms per day.
         */
        Weekly(604800000L),
        Always(Long.MAX_VALUE);

        companion object {

            /**
             * Finds a [Time] option by its value.
             *
             * @param value The value to search for.
             * @return The [Time] option with the specified value, or [FiveMinutes] if not found.
             */
            fun find(value: Long?): Time {
                // Null, or a value that matches no entry, gives FiveMinutes instead of throwing.
                return value
                    ?.let { value -> entries.firstOrNull { time -> time.value == value } }
                    ?: FiveMinutes
            }

            /**
             * Finds a [Time] option by its index.
             *
             * @param index The index to search for.
             * @return The [Time] option at the specified index, or [FiveMinutes] if not found.
             */
            fun findFromIndex(index: Int): Time {
                // The index follows declaration order, so reordering entries changes the result.
                // An out-of-range index gives FiveMinutes.
                return entries.getOrNull(index) ?: FiveMinutes
            }

        }

    }

}
