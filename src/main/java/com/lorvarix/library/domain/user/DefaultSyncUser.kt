/*
 * Forwards a nullable token and a user id to the repository's syncUser and returns the resulting
 * non-null User flow, its upstream work placed on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSyncUser(
    private val repository: UserRepository
) : SyncUser {

    override fun syncUser(token: AuthToken?, userId: Long): Flow<User> =
        repository.syncUser(token, userId).flowOn(Dispatchers.IO)

    companion object
}
