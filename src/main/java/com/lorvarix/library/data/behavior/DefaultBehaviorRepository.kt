package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.behavior.BehaviorRemoteDataSource
import com.lorvarix.library.data.remote.utils.authorized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Behaviors go to the remote source only; a missing token fails as a guest's request would.
 */
class DefaultBehaviorRepository(
    private val remote: BehaviorRemoteDataSource
) : BehaviorRepository {

    override fun sendBehavior(token: AuthToken?, locale: String, contentId: String, episodeId: String, purchased: Boolean): Flow<Unit> =
        authorized(token) { remote.setViewEpisode(it, locale, contentId, episodeId, purchased) }
            .flowOn(Dispatchers.IO)

    companion object
}
