/*
 * Sends a user's three agreement flags to the repository and returns its Flow after handing it to
 * b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSetUserAgreements(private val repository: UserAgreementRepository) : SetUserAgreements {

    /**
     * This override keeps the interface's null defaults, so callers may omit any of the three
     * flags.
     */
    override fun setUserAgreements(
        token: AuthToken?,
        userId: Long,
        first: Boolean?,
        second: Boolean?,
        third: Boolean?
    ): Flow<*> = b0_2.flowOn(repository.setUserAgreement(token, userId, first, second, third), Dispatchers.IO)

    companion object
}
