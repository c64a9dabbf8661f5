/*
 * Declares the paged subscriptions listing; offset and limit carry the paging, and callers must
 * cast the star-projected flow's values.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSubscriptions {

    fun getSubscriptions(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>

}
