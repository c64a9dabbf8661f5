/*
 * Pairs a rentals filter with a sort order; each enum constant carries a string value, and find
 * turns a string back into its constant.
 */
package com.lorvarix.library.data.core.comic.rental

data class RentalsPreference(
    val filter: Filter,
    val order: Order
) {

    enum class Filter(val value: String) {
        All("all"),
        Hidden("hidden");

        companion object {
            /**
             * Null, empty or unmatched input yields All, and the match is exact and
             * case-sensitive.
             */
            fun find(value: String?): Filter {
                return if (value.isNullOrEmpty()) All
                else entries.find { value == it.value } ?: All
            }
        }
    }

    enum class Order(val value: String) {
        RentalAt("rentalAt"),
        RentalExpiredAt("rentalExpiredAt"),
        Title("title");

        companion object {
            /**
             * Same lookup as Filter.find, but the fallback is RentalAt, so "Title" gives RentalAt
             * while "title" gives Title.
             */
            fun find(value: String?): Order {
                return if (value.isNullOrEmpty()) RentalAt
                else entries.find { value == it.value } ?: RentalAt
            }
        }
    }
}
