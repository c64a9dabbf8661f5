/*
 * Reads and updates a user's agreement flags through the remote API, returning cold flows whose
 * network calls run on Dispatchers.IO. An update sends only the flags it was given, then chains a
 * fresh read. The emitted UserAgreements therefore come from the read that follows the write, not
 * from the request's values.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultUserAgreementRemoteDataSource(
    private val api: UserAgreementRemoteApi
) : UserAgreementRemoteDataSource {

    override fun setUserAgreements(
        token: AuthToken,
        userId: Long,
        marketingEmail: Boolean?,
        timer: Boolean?,
        subscription: Boolean?
    ): Flow<UserAgreements> {
        // A null argument is left out of the map, so that flag is not sent. For example,
        // marketingEmail=true, timer=null and subscription=false sends only marketingEmail and
        // subscription, in that insertion order.
        val userAgreements = LinkedHashMap<String, Boolean>().apply {
            marketingEmail?.let { put("marketingEmail", it) }
            timer?.let { put("timer", it) }
            subscription?.let { put("subscription", it) }
        }
        // Nothing to update: just read the current agreements.
        return if (userAgreements.isEmpty()) {
            getUserAgreements(token, userId)
        } else {
            // The PUT's UserResponse is dropped. flatMapLatest starts the read only when the
            // checked PUT result is emitted downstream.
            flow { emit(api.setUserAgreements(token.bearerToken, userId, UserAgreementsRequest(userAgreements))) }
                    .flowOn(Dispatchers.IO)
                    .checkResponseData()
                    .flatMapLatest { getUserAgreements(token, userId) }
        }
    }

    override fun getUserAgreements(token: AuthToken, userId: Long): Flow<UserAgreements> {
        // flowOn sits before checkResponseData, so only the API call moves to IO. The check and
        // the mapping run in the collector's context.
        return flow { emit(api.getUserAgreements(token.bearerToken, userId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map {
                // A missing userAgreementView falls back to defaults: collectingBirth and marketingEmail
                // false, timer and subscription true.
                val agreements = it.userAgreementView
                // collectingBirth can only be read here, because setUserAgreements takes no
                // parameter for it.
                UserAgreements(
                    collectingBirth = agreements?.collectingBirth ?: false,
                    marketingEmail = agreements?.marketingEmail ?: false,
                    timer = agreements?.timer ?: true,
                    subscription = agreements?.subscription ?: true
                )
            }
    }

    companion object
}
