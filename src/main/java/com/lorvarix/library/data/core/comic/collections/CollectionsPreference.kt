/*
 * Holds the collections shelf's chosen filter and sort order as an immutable pair. Each enum maps
 * to a string key through getValue, and equals and hashCode compare both fields, so two instances
 * with the same pair are interchangeable. fallbackFilter swaps a Novels filter that is not allowed
 * for Comics and keeps the order.
 */
package com.lorvarix.library.data.core.comic.collections

/**
 * @param order A sort key
 */
class CollectionsPreference(val filter: Filter, val order: Order) {

    enum class Order(private val value: String) {
        History("viewedAt"),
        Updates("updatedAt"),
        Title("title"),
        Purchased("rate");

        fun getValue(): String = value

        companion object
    }

    enum class Filter(private val value: String) {
        Comics("comic"),
        Novels("novel"),
        Invisibles("hidden");

        fun getValue(): String = value

        companion object
    }

    /**
     * Returns this instance unless the filter is Novels and isNovelsAllowed is not true. A null
     * flag counts as not allowed, so Novels with null becomes a new Comics preference with the
     * same order.
     */
    fun fallbackFilter(isNovelsAllowed: Boolean?): CollectionsPreference {
        return when (filter) {
            Filter.Novels -> {
                if (isNovelsAllowed == true) {
                    this
                } else {
                    CollectionsPreference(Filter.Comics, order)
                }
            }
            Filter.Comics, Filter.Invisibles ->
                this
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CollectionsPreference) {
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
        return "CollectionsPreference(filter=$filter, order=$order)"
    }
}
