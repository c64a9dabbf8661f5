/*
 * Declares the free-timer reads and write as calls that return MappedFlow. They take an AuthToken
 * instead of a raw string, so each implementation derives the header value itself.
 */
package com.lorvarix.library.data.remote.comic.free

import app.error2.MappedFlow
import com.lorvarix.library.data.core.AuthToken

interface FreeTimerRemoteDataSource {
    fun getUserFreeTimers(
        token: AuthToken,
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): MappedFlow

    fun getComicFreeTimer(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): MappedFlow

    fun setUserFreeTimer(
        token: AuthToken,
        comicId: String,
        episodeId: String
    ): MappedFlow
}
