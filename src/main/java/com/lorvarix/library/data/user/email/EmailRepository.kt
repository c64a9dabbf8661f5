/*
 * Declares one email change that takes a nullable email and code and emits a nullable String.
 */
package com.lorvarix.library.data.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EmailRepository {
    fun changeEmail(token: AuthToken?, userId: Long, email: String?, code: String?): Flow<String?>
}
