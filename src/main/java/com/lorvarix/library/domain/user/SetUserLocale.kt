/*
 * Contract taking a nullable token, a user id and a locale string, returning a User flow.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetUserLocale {

    fun setUserLocale(token: AuthToken?, userId: Long, locale: String): Flow<User>

}
