package app.push2

import base.CommerceApiHolder
import com.lorvarix.api.common.model.PushAgreementRequest
import com.lorvarix.api.common.model.PushTokenRequest
import com.lorvarix.api.common.service.IPushApi
import com.lorvarix.library.data.core.AuthToken
import response.ensureDataResponse
import result.ApiResult

/**
 * Every call sends token.notificationToken rather than the whole AuthToken, together with the user
 * id, and then passes the wrapped result through ensureDataResponse.
 */
class PushRepository(
    api: IPushApi
) : CommerceApiHolder<IPushApi>(api, 1) {

    suspend fun fetchPushStatus(
        token: AuthToken,
        userId: Long
    ) = ApiResult.suspendRunCatching {
        api.fetchPushAgreement(
            token = token.notificationToken,
            userId = userId
        )
    }.ensureDataResponse()

    suspend fun updatePushAgreement(
        token: AuthToken,
        userId: Long,
        pushAgreementRequest: PushAgreementRequest
    ): Void? = ApiResult.suspendRunCatching {
        api.updatePushAgreement(
            token = token.notificationToken,
            userId = userId,
            pushAgreementRequest = pushAgreementRequest
        )
    }.ensureDataResponse()

    suspend fun updatePushToken(
        token: AuthToken,
        userId: Long,
        pushTokenRequest: PushTokenRequest
    ): Void? = ApiResult.suspendRunCatching {
        api.updatePushToken(
            token = token.notificationToken,
            userId = userId,
            pushTokenRequest = pushTokenRequest
        )
    }.ensureDataResponse()
}
