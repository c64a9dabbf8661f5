package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PresentRepository {
    fun getPresents(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<List<UserPresent>>

    /**
     * Returns LoginResult, unlike the UserPresent elements of getPresents.
     */
    fun getPresent(
        token: AuthToken?,
        userId: Long,
        presentId: String
    ): Flow<LoginResult>
}
