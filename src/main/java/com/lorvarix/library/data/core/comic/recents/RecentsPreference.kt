/*
 * Holds the recents shelf's filter and sort order as an immutable pair. getValue on each enum
 * gives its string key. equals and hashCode depend on both fields, so the pair can serve as a map
 * key or as a check for change.
 */
package com.lorvarix.library.data.core.comic.recents

/**
 * @param order A sort key
 */
class RecentsPreference(val filter: Filter, val order: Order) {

    enum class Filter(private val value: String) {
        All("all"),
        Free("dailyfree");

        fun getValue(): String = value

        companion object
    }

    enum class Order(private val value: String) {
        History("viewedAt"),
        Updates("updatedAt"),
        Title("title");

        fun getValue(): String = value

        companion object
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RecentsPreference) {
            return false
        }

        if (filter != other.filter) {
            return false
        }

        if (order != other.order) {
            return false
        }

        return true
    }

    /**
     * Combines the two enum hashes with the usual factor of 31. This matches equals, which
     * compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = filter.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentsPreference(filter=$filter, order=$order)"
    }
}
