package com.lorvarix.library.data.book

import kotlinx.coroutines.Dispatchers as P_2

import kotlinx.coroutines.flow.Flow as i
import Of.u_2

import com.lorvarix.library.data.remote.book.BookRemoteDataSource

/**
 * Every call goes to the remote source; nothing here is cached.
 */
internal class DefaultBookRepository(
        private val remote: BookRemoteDataSource
) : BookRepository {

    /**
     * Null adult or genre passes through unchanged; no default is chosen here.
     */
    override fun get(
            adult: Boolean?,
            genre: String?,
            page: Int,
            sort: Int
    ): i<*> = u_2.z(
            remote.get(
                    adult,
                    genre,
                    page,
                    sort
            ),
            P_2.IO
    )

    /**
     * A null hashKey is forwarded as is.
     */
    override fun getHome(
            hashKey: String?
    ): i<*> = u_2.z(
            remote.getHome(hashKey),
            P_2.IO
    )

    override fun getHomeContents(
            isNew: Boolean,
            includeAdult: Boolean
    ): i<*> = u_2.z(
            remote.getHomeContents(
                    isNew,
                    includeAdult
            ),
            P_2.IO
    )

    companion object

}
