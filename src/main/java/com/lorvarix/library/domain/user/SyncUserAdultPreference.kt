package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow

interface SyncUserAdultPreference {

    /**
     * Returns Flow<Unit>; the default implementation forwards activated unchanged.
     */
    fun syncUserAdultPreference(activated: Boolean): Flow<Unit>

}
