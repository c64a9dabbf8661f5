/*
 * Declares the call that updates one preference value for a comic's content, returning an untyped
 * flow.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetComicPreference {

    fun setComicPreference(
        token: AuthToken,
        comicId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Any?>

}
