/*
 * Contract for reporting an episode view, where the returned flow's element type is left open.
 */
package com.lorvarix.library.domain.behavior

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetViewEpisode {
    fun setViewEpisode(
        token: AuthToken?,
        locale: String,
        contentId: String,
        episodeId: String,
        adult: Boolean
    ): Flow<*>
}
