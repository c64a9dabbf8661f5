package com.lorvarix.library.data.remote.series.model

import com.lorvarix.library.core.LorvarixLocaleType

data class SeriesInventoryItem(
    val id: String?,
    val alias: String?,
    val authors: List<Author>?,
    val badges: String?,
    val genres: List<String>?,
    val schedule: Schedule?,
    val idLorvarixObject: Long?,
    val lorvarixObjectType: String?,
    val title: String?,
    val bannerType: String?,
    val mediaList: List<SeriesInventoryMedia>?,
    val targetUrl: String?,
    val itemUpdatedAt: Long?
) {
    data class Schedule(
        val periods: List<String>,
        val anchor: Int, // It's published days ex) one 05, second 15, third 25
    ) {

        /**
         * With periods containing DAY_10 and anchor 5, KOREA returns "5/15/25일" and US returns
         * "5/15/25th".
         */
        fun formatDay(locale: LorvarixLocaleType): String {
            val firstDay = if (anchor == 0) anchor + 10 else anchor
            val _anchor = firstDay.toString()

            // The later two days follow the first day, so the zero adjustment applies to every
            // slot.
            val e = listOf(_anchor) + List(2) { index -> (firstDay+(10*(index+1))).toString() }
            val suffix = when (locale) {
                LorvarixLocaleType.KOREA -> "일"
                LorvarixLocaleType.JAPAN -> "日"
                // the suffix follows the last listed day
                LorvarixLocaleType.US -> when ((anchor + 20) % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                else -> ""
            }
            return if (periods.contains("DAY_10")) {
                e.joinToString("/") + suffix
            } else {
                ""
            } // If periods doesn't contain "DAY_10", then return empty
        }
    }

    data class Author(
        val id: String,
        val name: String,
        val role: String,
    )
}
