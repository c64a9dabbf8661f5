/*
 * Pairs a nullable media key with a nullable URL for one inventory item.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksHomeInventoryMedia(
    val mediaKey: String?,
    val url: String?
)
