/*
 * Wraps a write and a read of a user's agreements in authorized with the given token. Both remote
 * calls are moved to Dispatchers.IO, and nothing is cached here.
 */
package com.lorvarix.library.data.user.agreement

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultUserAgreementRepository(
        private val remote: UserAgreementRemoteDataSource
) : UserAgreementRepository {

    /**
     * Each of the three nullable agreement flags is passed to the remote as it is.
     */
    override fun setUserAgreement(token: AuthToken?, userId: Long, agreement1: Boolean?, agreement2: Boolean?, agreement3: Boolean?) =
            authorized(token) { remote.setUserAgreements(it, userId, agreement1, agreement2, agreement3) }
                    .flowOn(Dispatchers.IO)

    override fun getUserAgreement(token: AuthToken?, userId: Long) =
            authorized(token) { remote.getUserAgreements(it, userId) }
                    .flowOn(Dispatchers.IO)

    companion object
}
