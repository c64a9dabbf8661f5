package app.quadaro

import app.auth.AuthSession
import com.lorvarix.library.data.remote.response.error.HttpError

class ErrorReporter(
    private val holder: BannerViewModel
) : (AuthSession) -> AuthSession {
    override fun invoke(it: AuthSession): AuthSession {
        val isGuest = holder.bannerRepository.currentUser().isGuest()
        // Checks guest status as a side effect; the session is returned unchanged.
        HttpError.checkGuest(isGuest)
        return it
    }
}
