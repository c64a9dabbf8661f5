/*
 * Fetches a page of books by forwarding the filters, offset and limit to BookRepository.get.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.book.BookRepository

class DefaultGetBooks(private val repository : BookRepository) : GetBooks {
    /**
     * Callers typed as GetBooks name these arguments hasAdultOption and promotionType, and those
     * values arrive here as adult and genre.
     */
    override fun getBooks(
        adult: Boolean?,
        genre: String?,
        offset: Int,
        limit: Int
    ): Flow<*> {
        return u_2.flowOn(repository.get(adult, genre, offset, limit), Dispatchers.IO)
    }

    companion object
}
