/*
 * Forwards token, user id and language string unchanged to the repository's setUserLocale,
 * returning its User flow with upstream on Dispatchers.IO; the interface names the third parameter
 * locale.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetUserLocale(
    private val repository: UserRepository
) : SetUserLocale {

    override fun setUserLocale(
        token: AuthToken?,
        userId: Long,
        languageWithCountry: String
    ): Flow<User> =
        repository.setUserLocale(token, userId, languageWithCountry).flowOn(Dispatchers.IO)

    companion object
}
