package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SyncMainNavigation {
    /**
     * state and adult are nullable Ints; store and authToken are non-null.
     */
    fun sync(
        authToken: AuthToken,
        store: Long,
        state: Int?,
        adult: Int?
    ): Flow<*>
}
