/*
 * Sends the user's push-notification agreement and push-token calls to the injected IPushApi, and
 * holds no state besides that api. Each method passes only token.notificationToken and userId,
 * plus any request body. It runs the call inside PushAgreementResult.catching and chains
 * ensureDataResponse on what that returns, so every caller gets a PushAgreementResult typed to
 * PushAgreement.
 */
package app.push2

import app.zaldaro.collect.PushAgreementResult
import com.lorvarix.api.common.model.PushAgreement
import com.lorvarix.api.common.model.PushAgreementRequest
import com.lorvarix.api.common.model.PushTokenRequest
import com.lorvarix.api.common.service.IPushApi
import com.lorvarix.library.data.core.AuthToken
import response.ensureDataResponse

class PushRepository(
    @JvmField val api: IPushApi
) {

    suspend fun fetchPushStatus(
        token: AuthToken,
        userId: Long
    ): PushAgreementResult<PushAgreement> = PushAgreementResult.catching {
        api.getPushAgreement(
            token = token.notificationToken,
            userId = userId
        )
    }.ensureDataResponse()

    suspend fun updatePushAgreement(
        token: AuthToken,
        userId: Long,
        pushAgreementRequest: PushAgreementRequest
    ): PushAgreementResult<PushAgreement> = PushAgreementResult.catching {
        api.updatePushAgreement(
            token = token.notificationToken,
            userId = userId,
            pushAgreementRequest = pushAgreementRequest
        )
    }.ensureDataResponse()

    /**
     * Registering a push token also yields a PushAgreement result, the same type as the two
     * agreement calls, so callers can handle all three alike.
     */
    suspend fun updatePushToken(
        token: AuthToken,
        userId: Long,
        pushTokenRequest: PushTokenRequest
    ): PushAgreementResult<PushAgreement> = PushAgreementResult.catching {
        api.updatePushToken(
            token = token.notificationToken,
            userId = userId,
            pushTokenRequest = pushTokenRequest
        )
    }.ensureDataResponse()
}
