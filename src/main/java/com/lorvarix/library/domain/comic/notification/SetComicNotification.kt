/*
 * Declares the contract for setting a comic's notification flag for a user, returning a Unit flow.
 */
package com.lorvarix.library.domain.comic.notification

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface SetComicNotification {

    fun setComicNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Unit>
}
