/*
 * Pairs a genre-plus filter and sort order. Each is an enum whose find maps stored strings back to
 * constants, falling back to a default.
 */
package com.lorvarix.library.data.core.genre

data class GenrePlusPreference(
    val filter: Filter,
    val order: Order
) {
    enum class Filter(val value: String) {
        All(""),
        Completed("completed");

        companion object {
            /**
             * An empty string matches All, and null or unknown input also falls back to All.
             */
            fun find(value: String?): Filter = values().firstOrNull {
                value == it.value
            } ?: All
        }
    }

    enum class Order(val value: String) {
        Popular("popular"),
        New("new");

        companion object {
            /**
             * "new" gives New, while null, "" or any other string gives Popular.
             */
            fun find(value: String?): Order = values().firstOrNull {
                value == it.value
            } ?: Popular
        }
    }
}
