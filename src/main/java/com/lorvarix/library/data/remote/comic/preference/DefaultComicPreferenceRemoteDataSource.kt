/*
 * Wraps each suspend preference API call in a cold flow that runs the request on Dispatchers.IO,
 * then passes the reply through the shared response checks. Reads are then mapped into
 * ComicPreferences, and writes end as Unit. Nothing is requested until the flow is collected, and
 * each collection sends the request again.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicPreferenceRemoteDataSource(private val api: ComicPreferenceRemoteApi) :
    ComicPreferenceRemoteDataSource {

    /**
     * Null fields from the server get defaults. For example, a reply with subscribed and
     * notification both null maps to subscribed=false but notification=true, and a missing
     * preferred becomes "none".
     */
    override fun getPreferences(
        token: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences> = flow {
        // flowOn moves only this upstream block to IO, so the network call runs there while
        // checkResponseData and the mapping below run in the collector's context.
        emit(
            api.getPreferences(
                token.bearerToken,
                userId,
                contentAlias,
                contentType
            )
        )
    }
        .flowOn(Dispatchers.IO)
        .checkResponseData()
        .map { data ->
            ComicPreferences(
                subscribed = data.subscribed ?: false, // is subscribed
                notification = data.notification ?: true, // notification
                purchased = data.purchased ?: emptyList(), // purchased episodes
                lastViewedEpisodeId = data.latestViewedEpisode ?: "", // recently read episode
                history = data.history ?: emptyList(), // read episodes
                preferred = data.preferred ?: "none"
            )
        }

    override fun setPreference(
        token: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit> = flow {
        // The reply is a BaseResponse, so it goes through checkResponse, which emits Unit once it
        // passes.
        emit(
            api.setPreference(
                token.bearerToken,
                userId,
                contentId,
                preferenceValue
            )
        )
    }
        .flowOn(Dispatchers.IO)
        .checkResponse()

    companion object

}
