/*
 * Fetches or updates a user through the remote API and merges the result with that user's
 * agreements from a second API into one User. Each method builds a cold flow, so no request runs
 * until the flow is collected. Network calls run on the IO dispatcher, and every response passes
 * through checkResponseData before it is mapped.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no state beyond the two API clients, so separate calls share nothing else.
 */
internal class DefaultUserRemoteDataSource(
    private val api: UserRemoteApi,
    private val apiUserAgreement: UserAgreementRemoteApi
) : UserRemoteDataSource {

    /**
     * The agreements request runs only once the locale update has emitted a value through
     * checkResponseData, so the two requests always happen one after the other.
     */
    override fun setUserLocale(token: AuthToken, userId: Long, languageWithCountry: String): Flow<User> {
        return flow {
            emit(api.setUserLocale(token.bearerToken, userId, UserLocaleRequest(languageWithCountry)))
        }.flowOn(Dispatchers.IO)
            .checkResponseData()
            .flatMapLatest { user ->
                flow {
                    emit(apiUserAgreement.getUserAgreements(token.bearerToken, userId))
                }.flowOn(Dispatchers.IO)
                    .checkResponseData()
                    .map { agreements ->
                        user to agreements
                    }
            }
            .map { (user, agreements) ->
                return@map user.toUser(agreements)
            }
    }

    override fun getUser(token: AuthToken, userId: Long): Flow<User> {
        val user = flow {
            emit(api.getUser(token.bearerToken, userId))
        }.flowOn(Dispatchers.IO).checkResponseData()

        val agreements = flow {
            emit(apiUserAgreement.getUserAgreements(token.bearerToken, userId))
        }.flowOn(Dispatchers.IO).checkResponseData()

        // combine collects both request flows concurrently. Since each flow emits once, exactly
        // one User is emitted, after both responses arrive.
        return user.combine(agreements) { userResponse, userAgreementResponse ->
            userResponse.toUser(userAgreementResponse)
        }
    }

    companion object
}
