package app.account.worker

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import com.lorvarix.library.data.core.AuthToken
import io.reactivex.functions.Function

/** Reads the signed-in user's profile from the legacy user API with the session's token. */
class AuthTokenProfileFetch(private val worker: UpdateAccountWorker) : Function<AuthToken, UserLegacy> {
    override fun apply(token: AuthToken): UserLegacy =
        worker.preferences.service.getProfile(token.bearerToken, worker.userViewModel.getUserId()).blockingGet()
}
