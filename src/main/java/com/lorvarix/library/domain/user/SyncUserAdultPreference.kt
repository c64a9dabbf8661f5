package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow

interface SyncUserAdultPreference {

    /**
     * Returns Flow<Boolean>; the default implementation forwards activated unchanged.
     */
    fun syncUserAdultPreference(activated: Boolean): Flow<Boolean>

}
