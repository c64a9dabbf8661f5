package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetHomeRecents {
    /**
     * authToken may be null; userId is a plain Long and never null.
     */
    fun getHomeRecents(
        authToken: AuthToken?,
        userId: Long
    ): g_2<*>
}
