/*
 * Holds an explore detail list's filter and sort order as an immutable pair. Order chooses popular
 * or new, Filter is All or Completed, and getValue gives each entry's string key.
 */
package com.lorvarix.library.data.core.explore

/**
 * @param order A sort key
 */
class ExploreDetailPreference(val filter: Filter, val order: Order) {

    enum class Order(private val value: String) {
        Popular("popular"),
        New("new");


        fun getValue(): String = value

        companion object
    }

    enum class Filter(private val value: String) {
        All(""),
        Completed("completed");

        fun getValue(): String = value

        companion object
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ExploreDetailPreference) {
            return false
        }

        if (filter != other.filter) {
            return false
        }

        return order == other.order
    }

    /**
     * Mixes the filter hash, times 31, with the order hash. This matches equals, which compares
     * both fields.
     */
    override fun hashCode(): Int {
        var result = filter.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExploreDetailPreference(filter=$filter, order=$order)"
    }
}
