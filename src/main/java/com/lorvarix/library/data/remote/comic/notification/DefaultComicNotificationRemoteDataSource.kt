/*
 * Turns the suspending notification API into a Flow. It passes the token's string, and a
 * ComicNotification built from the Boolean, to the API, runs the call on Dispatchers.IO, and maps
 * the response to Unit.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.comic.ComicNotification

import com.lorvarix.library.data.remote.utils.mapToUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultComicNotificationRemoteDataSource(
    private val api: ComicNotificationRemoteApi
) : ComicNotificationRemoteDataSource {

    override fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Unit> = flow {
        // The flow is cold, so nothing is sent until it is collected. flowOn moves only this block
        // onto IO, and mapToUnit then runs in the collector's context.
        emit(api.setNotification(token = token.token, userId = userId, comicIds = comicId, notification = ComicNotification(notification = notification)))
    }.flowOn(Dispatchers.IO).mapToUnit()

    companion object
}
