/*
 * Pairs a tag-detail filter with a sort order, each enum case carrying a string value.
 */
package com.lorvarix.library.data.core.tag

data class TagDetailPreference(
    val filter: Filter,
    val order: Order) {
    enum class Filter(val value: String) {
        All(""), Completed("completed");

        companion object
    }

    enum class Order(val value: String) {
        Popular("popular"), New("new");

        companion object
    }
}
