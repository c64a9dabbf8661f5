/*
 * Exposes the user repository's current-user stream, which can emit null, as GetStateUser's
 * result, with flowOn running the upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateUser(
    private val repository: UserRepository
) : GetStateUser {

    override operator fun invoke(): Flow<User?> =
        repository.observeCurrentUser().flowOn(Dispatchers.IO)

    companion object
}
