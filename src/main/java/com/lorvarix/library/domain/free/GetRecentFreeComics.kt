/*
 * Contract for free comics keyed by a nullable token and a timestamp, emitting untyped values.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetRecentFreeComics {
    fun fetchRecentFreeComics(
        token: AuthToken?,
        timestamp: Long
    ): Flow<*>
}
