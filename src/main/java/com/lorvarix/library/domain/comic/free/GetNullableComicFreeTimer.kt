/*
 * Declares a nullable free-timer lookup by token, episode id and comic id.
 */
package com.lorvarix.library.domain.comic.free

import kotlinx.coroutines.flow.Flow

interface GetNullableComicFreeTimer {

    fun getNullableComicFreeTimer(
        token: String,
        episodeId: String,
        comicId: String
    ): Flow<Any?>

}
