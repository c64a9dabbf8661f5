/*
 * Lists a user's presents page by page and rewards a single present through the remote source.
 * Both calls go through authorized(token), and flowOn moves the resulting flow onto the IO
 * dispatcher.
 */
package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultPresentRepository(
    private val remote: PresentRemoteDataSource
) : PresentRepository {
    /**
     * offset and limit are forwarded unchanged and no bounds check is made, so any validation lies
     * outside this class.
     */
    override fun getPresents(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Present>> = authorized(token) { remote
        .getPresentsPaging(it, userId, offset, limit) }
        .flowOn(Dispatchers.IO)

    /**
     * Delegates to rewardPresent and returns the rewarded Present rather than a list, so
     * collecting this flow performs the reward call.
     */
    override fun getPresent(
        token: AuthToken?,
        userId: Long,
        presentId: String
    ): Flow<Present> = authorized(token) { remote
        .rewardPresent(it, userId, presentId) }
        .flowOn(Dispatchers.IO)

    companion object
}
