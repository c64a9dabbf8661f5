/*
 * Holds the subscriptions shelf's filter and sort order as an immutable pair, shaped like the
 * recents one except for its order keys. Each enum gives its string through getValue, and equality
 * covers both fields.
 */
package com.lorvarix.library.data.core.comic.subscriptions

/**
 * @param order A sort key
 */
class SubscriptionsPreference(val filter: Filter, val order: Order) {

    enum class Filter(private val value: String) {
        All("all"),
        Free("dailyfree");

        fun getValue(): String = value

        companion object
    }

    enum class Order(private val value: String) {
        /**
         * Subscribed sorts by the createdAt key. It is the one order that differs from the recents
         * shelf's keys.
         */
        Subscribed("createdAt"),
        Updates("updatedAt"),
        Title("title");

        fun getValue(): String = value

        companion object
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SubscriptionsPreference) {
            return false
        }

        if (filter != other.filter) {
            return false
        }

        return order == other.order
    }

    override fun hashCode(): Int {
        var result = filter.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionsPreference(filter=$filter, order=$order)"
    }
}
