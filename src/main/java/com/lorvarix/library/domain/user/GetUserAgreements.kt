/*
 * Declares reading a user's agreement settings, which emits UserAgreements for a token and user
 * id.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements

import kotlinx.coroutines.flow.Flow

interface GetUserAgreements {

    fun fetchUserAgreements(
        token: AuthToken,
        userId: Long
    ): Flow<UserAgreements>

}
