package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetUserAgreements {

    /**
     * Reads agreements for userId; the token parameter itself is nullable.
     */
    fun getUserAgreements(token: AuthToken?, userId: Long): g_2<*>

    operator fun invoke(token: AuthToken?, userId: Long): g_2<*> =
        getUserAgreements(token, userId)

}
