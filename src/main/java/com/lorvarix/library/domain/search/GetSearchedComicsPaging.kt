/*
 * Contract for paged comic searches. It takes an optional token and query, an adult flag, a
 * language, and a page and size, and returns PagingResponse<Comic> inside f_2.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import kx.f_2

interface GetSearchedComicsPaging {

    fun searchComics(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        language: String,
        page: Int,
        size: Int
    ): f_2<PagingResponse<Comic>>
}
