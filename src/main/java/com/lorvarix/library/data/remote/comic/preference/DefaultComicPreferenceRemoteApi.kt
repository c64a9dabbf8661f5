/*
 * Implements ComicPreferenceRemoteApi by forwarding each call to the Retrofit-annotated
 * ComicPreferenceRemoteApiSpec, with the same arguments in the same order, and returning its reply
 * as is. The data source therefore depends only on the plain interface, not on the annotated one.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultComicPreferenceRemoteApi(private val spec: ComicPreferenceRemoteApiSpec) :
    ComicPreferenceRemoteApi {

    override suspend fun getPreferences(
        token: String,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): DataResponse<ComicPreferencesResponse> = spec.getPreferences(
        token,
        userId,
        contentAlias,
        contentType
    )

    /**
     * preferenceValue ends up in the request path and is passed on here with no checking or
     * encoding.
     */
    override suspend fun setPreference(
        token: String,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): BaseResponse = spec.setPreference(
        token,
        userId,
        contentId,
        preferenceValue
    )

    companion object

}
