/*
 * Declares the paged recents listing; its flow is star-projected, so collectors must cast emitted
 * values themselves.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetRecents {

    fun getRecents(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>

}
