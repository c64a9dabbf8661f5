/*
 * Declares the call that yields a user's free timer for a comic episode as nullable flow values.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetUserFreeTimer {

    fun setUserFreeTimer(
        token: AuthToken,
        comicId: String,
        episodeId: String
    ): Flow<UserFreeTimer?>

}
