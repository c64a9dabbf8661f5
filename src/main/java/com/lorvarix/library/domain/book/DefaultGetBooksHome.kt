package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.book.BookRepository

class DefaultGetBooksHome(private val repository: BookRepository) : GetBooksHome {
    override fun getBooksHome(promotionType: String?): Flow<*> {
        // The repository result is returned directly, without the u_2.flowOn wrapping the other use
        // cases apply.
        return repository.getHome(promotionType)
    }

    companion object
}
