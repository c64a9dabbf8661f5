/*
 * Declares the suspend contract for reading and writing a user's preferences on one comic:
 * getPreferences returns the preference payload wrapped in DataResponse, while setPreference
 * returns only a BaseResponse status.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicPreferenceRemoteApi {

    suspend fun getPreferences(
        token: String,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): DataResponse<ComicPreferencesResponse>

    suspend fun setPreference(
        token: String,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): BaseResponse
}
