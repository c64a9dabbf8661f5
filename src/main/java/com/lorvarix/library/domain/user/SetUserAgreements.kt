/*
 * Declares saving a user's agreements. The returned flow emits UserAgreements, the same type that
 * was passed in.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements

import kotlinx.coroutines.flow.Flow

interface SetUserAgreements {

    fun saveUserAgreements(
        token: AuthToken,
        userId: Long,
        agreements: UserAgreements
    ): Flow<UserAgreements>

}
