/*
 * Per-user comic preference contract: reads are keyed by contentAlias and contentType, writes by
 * contentId and preferenceValue, and both take a nullable token.
 */
package com.lorvarix.library.data.comic.preference

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface ComicPreferenceRepository {

    fun getComicPreference(
        token: AuthToken?,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<*>

    fun updateComicPreference(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ) : Flow<*>
}
