/*
 * Contract whose invoke() yields a flow of users that may be null.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface GetStateUser {

    operator fun invoke(): Flow<User?>

}
