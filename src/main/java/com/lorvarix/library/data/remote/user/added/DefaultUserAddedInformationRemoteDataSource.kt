/*
 * Sends a user's optional profile details and then reads back the user's agreements, returning
 * them combined as a single User. The returned flow starts with the guest-token check, turns the
 * inputs into a request whose one agreement flag says whether any detail was supplied, and posts
 * it. Each response passes through checkResponseData before the agreements are fetched and paired
 * with it for toUser.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultUserAddedInformationRemoteDataSource(
    private val api: UserAddedInformationRemoteApi,
    private val apiUserAgreement: UserAgreementRemoteApi
) : UserAddedInformationRemoteDataSource {

    override fun setUserAddedInformation(
        token: AuthToken,
        userId: Long,
        collectingBirth: Boolean,
        birthday: String?,
        gender: User.Gender
    ): Flow<User> = flow {
        // Nothing is emitted unless the token check returns normally.
        HttpError.checkGuest(token.isClient)
        emit(true)
    }.flowOn(Dispatchers.IO).map {
        // Example: collectingBirth false, birthday null and gender Unknown give false; any one of
        // them set gives true.
        return@map collectingBirth || birthday != null || gender != User.Gender.Unknown
    }.map { isAnyCollectingInformationCollected ->
        val gen = when(gender) {
            // Unknown is sent as an empty string, not as its value.
            User.Gender.Unknown -> String()
            else -> gender.value
        }
        UserAddedInformationRequest(
            birthDate = birthday,
            gender = gen,
            agreements = mapOf("collectingBirth" to isAnyCollectingInformationCollected)
        )
    }.map {
        // The preceding flowOn covers only upstream steps, so this call runs in the collector's
        // context.
        api.setUserAddedInformation(token.bearerToken, userId, it)
    }.checkResponseData().flatMapLatest { response ->
        // Pair the updated user with the user's agreements
        flow {
            // The flowOn after this inner flow moves the agreements request onto Dispatchers.IO.
            emit(apiUserAgreement.getUserAgreements(token.bearerToken, userId))
        }.flowOn(Dispatchers.IO).checkResponseData().map { agreements ->
            response to agreements
        }
    }.map { (response, agreements) ->
        response.toUser(agreements)
    }

    companion object
}
