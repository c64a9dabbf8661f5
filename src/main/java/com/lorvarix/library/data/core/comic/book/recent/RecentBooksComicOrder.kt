/*
 * Two ranking orders, each carrying the string value it maps to.
 */
package com.lorvarix.library.data.core.comic.book.recent

enum class RecentBooksComicOrder(val value: String) {
    Recent("new_last_year"),
    Popular("popular_last_year");

    companion object
}
