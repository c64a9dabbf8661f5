package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeRecents {
    /**
     * authToken and userId are both non-null.
     */
    fun getHomeRecents(
        authToken: AuthToken,
        userId: Long
    ): Flow<*>
}
