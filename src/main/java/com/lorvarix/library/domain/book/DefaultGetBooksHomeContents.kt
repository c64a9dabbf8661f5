/*
 * Loads the books for a store by forwarding the token, adult flag, store and free flag to
 * fetchBooksByStore.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBooksHomeContents(private val repository: BookRepository) : GetBooksHomeContents {
    /**
     * The arguments are passed by position in declared order, so swapping the two Boolean
     * parameters would still compile without any error.
     */
    override fun getBooksHomeContents(
        token: AuthToken?,
        adult: Boolean,
        store: Store,
        isFree: Boolean
    ) = repository.fetchBooksByStore(token, adult, store, isFree).flowOn(Dispatchers.IO)

    companion object
}
