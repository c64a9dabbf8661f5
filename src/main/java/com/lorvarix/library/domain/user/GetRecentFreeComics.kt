/*
 * Declares the paged lookup of a user's recent free comics, emitting paging responses of
 * UserFreeTimer for the given offset and limit.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.core.paging.PagingResponse

import kotlinx.coroutines.flow.Flow

interface GetRecentFreeComics {

    fun fetchRecentFreeComics(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<UserFreeTimer>>

}
