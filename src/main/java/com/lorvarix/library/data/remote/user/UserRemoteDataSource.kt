/*
 * Exposes user reads and locale updates as Flows of User, taking an AuthToken rather than a raw
 * string.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSource {

  fun setUserLocale(authToken: AuthToken, userId: Long, locale: String): Flow<User>

  fun getUser(authToken: AuthToken, userId: Long): Flow<User>

}
