package com.lorvarix.library.domain.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.added.UserAddedInformationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

/**
 * Forwards every argument unchanged to the repository, then passes the repository's result through
 * b0_2.flowOn with Dispatchers.IO before returning it.
 */
class DefaultSetUserAddedInformation(private val repository: UserAddedInformationRepository) : SetUserAddedInformation {

    override fun setAddedInformation(
        token: AuthToken?,
        userId: Long,
        adult: Boolean,
        displayName: String?,
        gender: User.Gender
    ): Flow<*> = b0_2.flowOn(repository.setUserAddedInformation(token, userId, adult, displayName, gender), Dispatchers.IO)

    companion object
}
