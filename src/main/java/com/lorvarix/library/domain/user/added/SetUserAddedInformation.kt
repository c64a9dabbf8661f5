/*
 * Declares one call that takes an optional token, a user id, an adult flag, a nullable display
 * name and a gender, and returns a Flow.
 */
package com.lorvarix.library.domain.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface SetUserAddedInformation {

    fun setAddedInformation(
        token: AuthToken?,
        userId: Long,
        adult: Boolean,
        displayName : String?,
        gender : User.Gender
    ): Flow<*>
}
