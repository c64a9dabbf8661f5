/*
 * Declares a lookup of a user's preferences for one comic, by id, content alias and type; the flow
 * may emit null.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import kotlinx.coroutines.flow.Flow

interface GetNullableUserComicPreference {

    fun getNullableUserComicPreference(
        token: AuthToken,
        comicId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?>
}
