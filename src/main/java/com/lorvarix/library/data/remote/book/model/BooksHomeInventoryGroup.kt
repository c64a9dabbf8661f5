/*
 * Wraps the nullable list of sections that both home inventory fetches return.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksHomeInventoryGroup(
    val inventoryList: List<BooksHomeInventories>?
)
