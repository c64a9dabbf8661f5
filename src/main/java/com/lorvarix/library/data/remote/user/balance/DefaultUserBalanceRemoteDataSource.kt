/*
 * Exposes balance lookups as cold Flows, so nothing runs until a collector subscribes. Each flow
 * first runs guest checks on the token and then emits a single placeholder value. The following
 * map step replaces that value with the API call, which uses the token's bearer string.
 * flowOn(Dispatchers.IO) moves the checks and the request onto the IO dispatcher.
 * checkResponseData runs downstream, in the collector's context, and turns the DataResponse stream
 * into UserBalance values.
 */
package com.lorvarix.library.data.remote.user.balance

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultUserBalanceRemoteDataSource(private val api: UserBalanceRemoteApi) :
    UserBalanceRemoteDataSource {

    override fun getUserBalance(token: AuthToken?, userId: Long): Flow<UserBalance> =
        flow {
            // Validates the token before the request is made
            HttpError.checkGuest(token == null)
            d0_2.checkGuest(token!!, HttpError.Companion)
            // The emitted true is only a trigger: map ignores it, so each collection makes exactly
            // one API call.
            emit(true)
        }
            .map { api.getUserBalance(token!!.bearerToken, userId) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()

    /**
     * Same pipeline as getUserBalance, with contentId and contentType passed unchanged to the API.
     */
    override fun getBalanceForContent(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String,
    ): Flow<UserBalance> =
        flow {
            // Validates the token before the request is made
            HttpError.checkGuest(token == null)
            d0_2.checkGuest(token!!, HttpError.Companion)
            emit(true)
        }
            .map { api.getBalanceForContent(token!!.bearerToken, userId, contentId, contentType) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()

    companion object
}
