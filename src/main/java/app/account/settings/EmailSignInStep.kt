package app.account.settings

import app.signin.SocialAccountViewModel
import com.lorvarix.api.legacy.model.EmailLoginRequest
import com.lorvarix.library.data.core.AuthToken

/**
 * Turns the stored auth token into the email sign-in call for [email] and [password]. The call is
 * returned unsubscribed, so the caller's chain runs it.
 */
class EmailSignInStep(
    private val viewModel: SocialAccountViewModel,
    private val email: String,
    private val password: String,
    private val deviceId: String,
) : (Any?) -> Any? {
    override fun invoke(token: Any?): Any? =
        viewModel.repository.service.loginWithEmailWithRx2(
            (token as AuthToken).bearerToken,
            EmailLoginRequest.newInstance(email, password, viewModel.store, deviceId)
        )
}
