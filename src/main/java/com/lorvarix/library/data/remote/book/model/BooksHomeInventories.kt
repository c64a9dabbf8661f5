package com.lorvarix.library.data.remote.book.model

/**
 * Groups a string id with a nullable title and a nullable list of inventory items.
 */
data class BooksHomeInventories(
    val id: String,
    val title: String?,
    val items: List<BooksHomeInventory>?
)
