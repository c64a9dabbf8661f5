package com.lorvarix.library.data.remote.book.model

/**
 * Has the same fields as BooksComicResponse.Artist: a name and a nullable role.
 */
data class BooksHomeAuthor(
    val name: String,
    val role: String?
)
