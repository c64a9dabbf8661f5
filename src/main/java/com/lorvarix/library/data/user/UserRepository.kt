/*
 * Defines the user data contract as Flow streams: the observe methods may emit null, while
 * setUserLocale and syncUser take an optional token and a user id and emit a non-null User.
 */
package com.lorvarix.library.data.user

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    fun observeUser(user: User?): Flow<User?>
    fun observeCurrentUser(): Flow<User?>

    fun setUserLocale(
            token: AuthToken?,
            userId: Long,
            languageWithCountry: String
    ): Flow<User>

    fun observeUserLocale(): Flow<Boolean?>
    fun observeUserStatus(adult: Boolean): Flow<Boolean>
    fun syncUser(token: AuthToken?, userId: Long): Flow<User>
}
