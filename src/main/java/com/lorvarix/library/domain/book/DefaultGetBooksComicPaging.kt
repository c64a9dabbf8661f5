/*
 * Loads one page of books in a genre by forwarding every argument by name to the repository's
 * fetchBooks.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBooksComicPaging(private val repository: BookRepository) : GetBooksComicPaging {
    /**
     * Named arguments keep page and size from being swapped, since both are Int. The upstream runs
     * on IO.
     */
    override fun getBooksComicPaging(
        token: AuthToken?,
        genre: String,
        adult: Boolean,
        page: Int,
        size: Int
    ) = repository.fetchBooks(
        token = token,
        genre = genre,
        adult = adult,
        page = page,
        size = size
    ).flowOn(Dispatchers.IO)

    companion object
}
