/*
 * Free-timer contract with two variants keyed by a nullable token and one public variant that
 * takes only locale, alias and object type.
 */
package com.lorvarix.library.data.comic.free

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface FreeTimerRepository {

    fun loadFreeTimer(
        token: AuthToken?,
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<*>


    fun loadFreeTimerPublic(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<*>


    /**
     * Keyed by comicId and episodeId rather than by aliases.
     */
    fun loadEpisodeFreeTimer(
        token: AuthToken?,
        comicId: String,
        episodeId: String
    ): Flow<*>
}
