/*
 * Contract for a paged query taking a nullable token, three strings, page and size, returning
 * untyped results.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetTaggedComics {
    fun getTaggedComics(
        token: AuthToken?,
        filterType: String,
        ordersType: String,
        commaSeparatedTags: String,
        page: Int,
        size: Int
    ): Flow<Any>
}
