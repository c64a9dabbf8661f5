package com.lorvarix.library.data.book

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import Of.u_2

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import com.lorvarix.library.data.remote.utils.authorized

/**
 * Every call goes to the remote source; nothing here is cached. Without a token the flow fails as
 * a guest's request would.
 */
internal class DefaultBookRepository(
        private val remote: BookRemoteDataSource
) : BookRepository {

    /**
     * adult reaches the remote source as its one Boolean (the listing order, recents or new
     * episodes); page is the offset of the first item.
     */
    override fun fetchBooks(
            token: AuthToken?,
            genre: String,
            adult: Boolean,
            page: Int,
            size: Int
    ): Flow<*> = u_2.flowOn(
            authorized(token) {
                remote.getBooksComicPaging(
                        it,
                        genre,
                        adult,
                        page,
                        size
                )
            },
            Dispatchers.IO
    )

    override fun fetchBooksByStore(
            token: AuthToken?,
            adult: Boolean,
            store: Store,
            isTablet: Boolean
    ): Flow<*> = u_2.flowOn(
            authorized(token) {
                remote.getBooksHomeContents(
                        it,
                        isTablet,
                        store.value,
                        adult
                )
            },
            Dispatchers.IO
    )

    companion object

}
