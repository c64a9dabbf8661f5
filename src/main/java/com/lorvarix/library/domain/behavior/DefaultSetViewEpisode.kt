/*
 * Reports that an episode of a content item was viewed by forwarding to the repository's
 * sendBehavior.
 */
package com.lorvarix.library.domain.behavior

import com.lorvarix.library.data.behavior.BehaviorRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetViewEpisode(private val repository: BehaviorRepository) : SetViewEpisode {
    /**
     * The arguments go to sendBehavior in the same order, and the token may be null. The upstream
     * runs on IO.
     */
    override fun setViewEpisode(
        token: AuthToken?,
        locale: String,
        contentId: String,
        episodeId: String,
        adult: Boolean
    ) = repository.sendBehavior(token, locale, contentId, episodeId, adult).flowOn(Dispatchers.IO)

    companion object
}
