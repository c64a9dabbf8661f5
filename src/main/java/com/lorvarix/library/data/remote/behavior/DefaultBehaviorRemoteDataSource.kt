/*
 * Wraps the episode-view API call in a cold flow. The request runs on the IO dispatcher only when
 * the flow is collected. The response is then checked, so one Unit is emitted on success and
 * HttpError.Fail is thrown otherwise.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBehaviorRemoteDataSource(private val api: BehaviorRemoteApi) : BehaviorRemoteDataSource {

    override fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        episodeId: String,
        purchased: Boolean
    ): Flow<Unit> = flow {
        // The bearerToken value becomes the Authorization header. Arguments are reordered to fit
        // the API's purchased-before-episodeId signature.
        emit(api.setViewEpisode(token.bearerToken, locale, contentId, purchased, episodeId))
    }.flowOn(Dispatchers.IO).map {
        // The flowOn call affects only upstream work, so this check runs in the collector's
        // context. The isSuccess check is given the response's own code.
        if (!it.isSuccess(it.code)) throw HttpError.Fail()
    }

    companion object

}
