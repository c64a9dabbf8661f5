/*
 * Pairs a paged item with its index; equality and hashing use both fields.
 */
package com.lorvarix.library.core.paging

class PagingItem<T>(private val index: Int, val item: T) {

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is PagingItem<*> -> index == other.index && item == other.item
            else -> false
        }

    override fun hashCode(): Int {
        var result = 31 * index
        // A null item adds 0; e.g. index 2 with a null item gives 62.
        result = result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "PagingItem(index=$index, item=$item)"
}
