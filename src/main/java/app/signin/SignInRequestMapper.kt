package app.signin

import app.account3.UpdateAccountInfoSubscriber
import app.account3.UpdateAccountTokenSubscriber
import com.lorvarix.api.legacy.model.UserWithToken

/**
 * Holds one token and one mode. Each call builds a new reactive request from that token and the
 * view model's account manager and settings.
 */
internal class SignInRequestMapper(
    private val viewModel: SocialAccountViewModel,
    private val token: UserWithToken,
    private val mode: Int
) : (Boolean) -> LegacyRequest<*> {

    // Mode 0 stores the access token, any other mode stores the user info; the argument is not used.
    override fun invoke(value: Boolean): LegacyRequest<*> {

        return if (mode == 0) {
            UpdateAccountTokenSubscriber(viewModel.accountManager, token.accessToken, viewModel.settings).asReactive()
        } else {
            UpdateAccountInfoSubscriber(viewModel.accountManager, token.user.asBundle(), viewModel.settings).asReactive()
        }
    }
}
