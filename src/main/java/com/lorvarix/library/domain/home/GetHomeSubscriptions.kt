package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetHomeSubscriptions {
    /**
     * comicId is non-null; authToken may be null for this call.
     */
    fun getHomeSubscriptions(
        authToken: AuthToken?,
        comicId: Long
    ): g_2<*>
}
