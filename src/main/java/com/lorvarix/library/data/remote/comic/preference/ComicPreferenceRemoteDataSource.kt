/*
 * Exposes comic preference reads and writes as Flows that take an AuthToken instead of a raw
 * header string. The read yields domain ComicPreferences and the write yields Unit.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.Flow

interface ComicPreferenceRemoteDataSource {

    fun getPreferences(
        token: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences>

    fun setPreference(
        token: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit>

}
