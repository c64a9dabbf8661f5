/*
 * Declares a lookup of a user's free timers for an episode, comic and platform; the flow may emit
 * null.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetNullableUserFreeTimers {

    fun getNullableUserFreeTimers(
        token: AuthToken,
        episodeId: String,
        comicId: String,
        platform: String
    ): Flow<List<UserFreeTimer>?>

}
