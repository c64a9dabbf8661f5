/*
 * Holds a genre ID and a sort order for free listings; the order parses from its string value.
 */
package com.lorvarix.library.data.core.free

data class FreePreference(
        val genreId: String,
        val order: Order
) {

    enum class Order(val value: String) {

        Popular("popular"), New("new");

        companion object {

            /**
             * Matches on the string value; an unknown string falls back to Popular, so "new" gives
             * New and "x" gives Popular.
             */
            fun fromValue(value: String) = values().find { it.value == value } ?: Popular

        }

    }

}
