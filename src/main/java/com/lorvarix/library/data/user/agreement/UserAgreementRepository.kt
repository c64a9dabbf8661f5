/*
 * Declares setting and reading a user's agreements. The three nullable flags and the untyped
 * Flow<*> results leave their meaning and element types to implementations.
 */
package com.lorvarix.library.data.user.agreement

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface UserAgreementRepository {

    fun setUserAgreement(token: AuthToken?,
                         userId: Long,
                         agreement1: Boolean?,
                         agreement2: Boolean?,
                         agreement3: Boolean?): Flow<*>

    fun getUserAgreement(token: AuthToken?,
                         userId: Long): Flow<*>
}
