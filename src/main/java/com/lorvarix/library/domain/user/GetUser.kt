/*
 * Declares the lookup of a single user by token and numeric id, emitting a User.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.User

import kotlinx.coroutines.flow.Flow

interface GetUser {

    fun fetchUser(token: AuthToken, userId: Long): Flow<User>

}
