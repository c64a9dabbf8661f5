/*
 * Contract for agreement access as flows. The default implementation treats a null flag in
 * setUserAgreements as "leave unchanged".
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

interface UserAgreementRemoteDataSource {

    fun setUserAgreements(
        token: AuthToken,
        userId: Long,
        marketingEmail: Boolean?,
        timer: Boolean?,
        subscription: Boolean?
    ): Flow<UserAgreements>

    fun getUserAgreements(token: AuthToken, userId: Long): Flow<UserAgreements>
}
