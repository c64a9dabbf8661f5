/*
 * Hands a nullable User to the repository's observeUser call and returns that flow of nullable
 * users, its upstream moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetUser(
    private val repository: UserRepository
) : SetUser {

    override fun setUser(user: User?): Flow<User?> =
        repository.observeUser(user).flowOn(Dispatchers.IO)

    companion object
}
