/*
 * Wraps one push-agreement request for a user as a suspend function that takes no arguments.
 */
package app.push2

import com.lorvarix.library.data.core.AuthToken

class FetchPushAgreement(
    val service: PushRepository,
    val authToken: AuthToken,
    val userId: Long
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(service.api) {
            // A null raw token is passed on as an empty string.
            getPushAgreement(authToken.rawToken.orEmpty(), userId)
        }
    }
}
