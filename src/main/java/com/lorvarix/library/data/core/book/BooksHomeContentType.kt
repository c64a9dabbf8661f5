/*
 * Maps home content kinds to string values; isPrefix is false for every entry.
 */
package com.lorvarix.library.data.core.book

enum class BooksHomeContentType(val value: String) {
    PublisherBanner("comic_printed_ownership"),
    UndefinedBanner(""),
    UndefinedComic("") ;

    val isPrefix: Boolean = false

    companion object
}
