package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultPresentRepository(
    private val remote: PresentRemoteDataSource
) : PresentRepository {
    /**
     * Offset and limit reach the remote paging call unchanged.
     */
    override fun getPresents(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<List<UserPresent>> = remote
        .getPresentsPaging(token, userId, offset, limit)
        .flowOn(Dispatchers.IO)

    /**
     * Delegates to rewardPresent and returns its LoginResult rather than a UserPresent, so
     * collecting this flow performs the reward call.
     */
    override fun getPresent(
        token: AuthToken?,
        userId: Long,
        presentId: String
    ): Flow<LoginResult> = remote
        .rewardPresent(token, userId, presentId)
        .flowOn(Dispatchers.IO)

    companion object
}
