/*
 * Declares a read of a user's agreements that can be called by name or directly on the instance
 * through invoke.
 */
package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetUserAgreements {

    fun getUserAgreements(token: AuthToken?, userId: Long): Flow<*>

    operator fun invoke(token: AuthToken?, userId: Long): Flow<*> =
        getUserAgreements(token, userId)

}
