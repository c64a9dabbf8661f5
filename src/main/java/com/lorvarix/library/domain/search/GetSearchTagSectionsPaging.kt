package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetSearchTagSectionsPaging {
    /**
     * The token and query are nullable. page and size carry no declared range.
     */
    fun getSearchTagSectionsPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): g_2<*>

    operator fun invoke(token: AuthToken?, query: String?, refresh: Boolean, page: Int, size: Int): g_2<*> =
        getSearchTagSectionsPaging(token, query, refresh, page, size)
}
