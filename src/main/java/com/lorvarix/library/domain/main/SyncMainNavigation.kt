package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface SyncMainNavigation {
    /**
     * state and adult are nullable Ints; store and authToken are non-null.
     */
    fun sync(
        authToken: AuthToken,
        store: Long,
        state: Int?,
        adult: Int?
    ): g_2<*>
}
