/*
 * Contract accepting a nullable User and returning a flow of nullable users.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface SetUser {

    fun setUser(user: User?): Flow<User?>

}
