package com.lorvarix.library.data.book

import kotlinx.coroutines.flow.Flow as i

interface BookRepository {

    /**
     * Paged listing; adult and genre are optional and may be null.
     */
    fun get(
            adult: Boolean?,
            genre: String?,
            page: Int,
            sort: Int
    ): i<*>

    fun getHome(
            hashKey: String?
    ): i<*>

    fun getHomeContents(
            isNew: Boolean,
            includeAdult: Boolean
    ): i<*>

}
