/*
 * Answers GetStateUserAdultPreference with the user repository's observeUserLocale flow of
 * nullable Booleans, unchanged apart from running upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateUserAdultPreference(
    private val repository: UserRepository
) : GetStateUserAdultPreference {

    override operator fun invoke(): Flow<Boolean?> =
        repository.observeUserLocale().flowOn(Dispatchers.IO)

    companion object
}
