/*
 * Passes the session repository through unchanged after sending the banner auth token's isClient
 * flag to HttpError.checkGuest, so any effect comes from that call.
 */
package app.quadaro

import app.auth.UserSessionRepository
import com.lorvarix.library.data.remote.response.error.HttpError

class ErrorReporter(
    private val holder: BannerViewModel
) : (UserSessionRepository) -> UserSessionRepository {
    override fun invoke(it: UserSessionRepository): UserSessionRepository {
        val isGuest = holder.bannerRepository.authToken.isClient
        HttpError.checkGuest(isGuest)
        return it
    }
}
