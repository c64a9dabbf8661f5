/*
 * Contract taking a nullable token and user id and returning a non-null User flow.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SyncUser {

    fun syncUser(token: AuthToken?, userId: Long): Flow<User>

}
