package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.book.BookRepository

class DefaultGetBooksHome(private val repository: BookRepository) : GetBooksHome {
    override fun getBooksHome(promotionType: String?): i<*> {
        // The repository result is returned directly, without the u_2.flowOn wrapping the other use
        // cases apply.
        return repository.getHome(promotionType)
    }

    companion object
}
