/*
 * Fetches one user by id through the user repository, with the repository flow moved onto the IO
 * dispatcher. The companion invoke hides the concrete class behind GetUser.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetUser private constructor(private val repository: UserRepository) :
    GetUser {

    override fun fetchUser(token: AuthToken, userId: Long) =
        repository.getUser(token, userId).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: UserRepository): GetUser =
            DefaultGetUser(repository)
    }
}
