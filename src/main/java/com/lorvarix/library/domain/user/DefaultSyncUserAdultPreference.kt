/*
 * Passes the activated flag unchanged to the repository's observeUserStatus and returns that
 * Boolean flow, with flowOn shifting its upstream to Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSyncUserAdultPreference(
    private val repository: UserRepository
) : SyncUserAdultPreference {

    override fun syncUserAdultPreference(activated: Boolean): Flow<Boolean> =
        repository.observeUserStatus(activated).flowOn(Dispatchers.IO)

    companion object
}
