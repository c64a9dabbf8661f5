/*
 * Declares sending a user's added information with an optional token. The Flow<*> result leaves
 * its element type to implementations.
 */
package com.lorvarix.library.data.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserAddedInformationRepository {

    fun setUserAddedInformation(token: AuthToken?,
                                userId: Long,
                                roa: Boolean,
                                discoveredFrom: String?,
                                gender: User.Gender): Flow<*>
}
