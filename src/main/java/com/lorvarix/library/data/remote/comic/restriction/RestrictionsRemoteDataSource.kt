/*
 * Declares the paged restrictions lookup that yields Comic pages as a flow, implemented by
 * DefaultRestrictionsRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface RestrictionsRemoteDataSource {

    fun getRestrictionsPaging(
        restrictionId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
