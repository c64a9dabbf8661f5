package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Tells the server what the user did, such as viewing an episode.
 */
interface BehaviorRepository {

    fun sendBehavior(token: AuthToken?, locale: String, contentId: String, episodeId: String, purchased: Boolean): Flow<Unit>
}
