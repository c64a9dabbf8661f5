/*
 * Declares the agreement update; each of the three flags defaults to null, so callers may pass any
 * subset.
 */
package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetUserAgreements {

    fun setUserAgreements(token: AuthToken?, userId: Long, first: Boolean? = null, second: Boolean? = null, third: Boolean? = null): Flow<*>

}
