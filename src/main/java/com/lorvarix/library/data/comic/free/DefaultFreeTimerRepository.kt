/*
 * Free-timer calls go to the remote source. The two methods that take a token wrap the call in
 * authorized, the public one calls the remote source directly, and every result flow runs its
 * upstream on Dispatchers.IO.
 */
package com.lorvarix.library.data.comic.free

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultFreeTimerRepository(private val remote: FreeTimerRemoteDataSource) : FreeTimerRepository {

    override fun loadFreeTimer(
        token: AuthToken?,
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ) = authorized(token) { remote.getUserFreeTimers(it, locale, comicAlias, lorvarixObjectType) }
        .flowOn(Dispatchers.IO)

    /**
     * This method takes no token, so it skips authorized entirely.
     */
    override fun loadFreeTimerPublic(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ) = remote.getComicFreeTimer(locale, comicAlias, lorvarixObjectType)
        .flowOn(Dispatchers.IO)

    /**
     * Delegates to remote setUserFreeTimer, passing the authorized value together with comicId and
     * episodeId.
     */
    override fun loadEpisodeFreeTimer(
        token: AuthToken?,
        comicId: String,
        episodeId: String
    ) = authorized(token) { remote.setUserFreeTimer(it, comicId, episodeId) }
        .flowOn(Dispatchers.IO)

    companion object
}
