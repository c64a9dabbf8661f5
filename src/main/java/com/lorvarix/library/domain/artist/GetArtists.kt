/*
 * Declares a paged artist lookup with an optional artistId; collectors see its untyped emissions
 * as Any?.
 */
package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetArtists {
    fun getArtists(
        token: AuthToken?,
        artistId: String?,
        offset: Int,
        limit: Int
    ): Flow<*>
}
