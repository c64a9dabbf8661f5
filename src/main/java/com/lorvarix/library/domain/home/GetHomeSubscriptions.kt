package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeSubscriptions {
    /**
     * comicId and authToken are both non-null.
     */
    fun getHomeSubscriptions(
        authToken: AuthToken,
        comicId: Long
    ): Flow<*>
}
