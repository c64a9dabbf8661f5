/*
 * Declares the flow-based contract for reporting an episode view, taking a typed AuthToken instead
 * of a raw header string.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface BehaviorRemoteDataSource {
    /**
     * The argument order here puts episodeId before purchased, the reverse of the API's order.
     */
    fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        episodeId: String,
        purchased: Boolean
    ): Flow<Unit>

}
