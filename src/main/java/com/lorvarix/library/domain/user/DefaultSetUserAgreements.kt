/*
 * Saves a user's agreements through the user repository on the IO dispatcher and returns the
 * repository's flow, which the interface types as emitting UserAgreements.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetUserAgreements private constructor(private val repository: UserRepository) :
    SetUserAgreements {

    /**
     * The agreements object reaches the repository as given, without being copied or checked here.
     */
    override fun saveUserAgreements(
        token: AuthToken,
        userId: Long,
        agreements: UserAgreements
    ) =
        repository.setUserAgreements(
            token,
            userId,
            agreements
        ).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: UserRepository): SetUserAgreements =
            DefaultSetUserAgreements(repository)
    }
}
