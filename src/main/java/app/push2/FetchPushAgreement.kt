package app.push2

import com.lorvarix.api.common.service.IPushApi
import com.lorvarix.library.data.core.AuthToken

class FetchPushAgreement(
    val service: PushService,
    val authToken: AuthToken,
    val userId: Long
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(service.api as IPushApi) {
            // This call sends the raw token, while the sale request sends the bearer token.
            getPushAgreement(authToken.rawToken, userId)
        }
    }
}
