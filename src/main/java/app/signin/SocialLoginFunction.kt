/*
 * Serves as a step in the social sign-in chains, with type choosing the role. Type 0 starts a
 * Naver sign-in from a Device, 1 and 2 store a UserWithToken in the account manager, and any other
 * value sends a Google login request built from the view model's googleAccount.
 */
package app.signin

import app.account3.AddAccountSubscriber
import app.account3.UpdateAccountInfoSubscriber
import app.account3.UpdateAccountTokenSubscriber
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.legacy.model.GoogleLoginInfo
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.device.Device
import com.navercorp.nid.NaverIdLoginSDK
import io.reactivex.Single
import app.support.AppUtils
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

class SocialLoginFunction(
    private val viewModel: SocialAccountViewModel,
    private val providerKey: String,
    private val type: Int
) : (Any?) -> Any {

    // Stores the signed-in user in the account manager
    fun saveAccount(user: UserWithToken): SingleSource<*> {
        // Type 1 runs the account add, then the token update, then the info update, each started
        // by flatMap only after the previous one succeeds, and then re-emits user; a failure skips
        // the remaining steps.
        when (type) {
            1 -> {
                return Single.create(
                    AddAccountSubscriber(viewModel.accountManager, user.user.email, providerKey, viewModel.settings)
                )
                    .flatMap {
                        Single.create(
                            UpdateAccountTokenSubscriber(viewModel.accountManager, user.accessToken, viewModel.settings)
                        )
                    }
                    .flatMap {
                        Single.create(
                            UpdateAccountInfoSubscriber(viewModel.accountManager, user.user.asBundle(), viewModel.settings)
                        )
                    }
                    .flatMap { Single.just(user) }
            }
            else -> {
                // Other types emit Pair(user id, email) instead of the user: concat still runs the
                // three steps in order, and zip discards their last result in favour of the pair,
                // while any failing step fails the zip.
                val userInfo = Single.just(Pair(user.user.id, user.user.email))
                val addAccount = Single.create(
                    AddAccountSubscriber(viewModel.accountManager, user.user.email, providerKey, viewModel.settings)
                )
                val updateToken = Single.create(
                    UpdateAccountTokenSubscriber(viewModel.accountManager, user.accessToken, viewModel.settings)
                )
                val updateInfo = Single.create(
                    UpdateAccountInfoSubscriber(viewModel.accountManager, user.user.asBundle(), viewModel.settings)
                )
                return Single.zip(
                    userInfo,
                    Single.concat(addAccount, updateToken, updateInfo).lastOrError(),
                    BiFunction { info, _ -> info }
                )
            }
        }
    }

    override fun invoke(it: Any?): Any {
        when (type) {
            0 -> {
                val device = it as Device
                // Read from the Naver SDK at call time and passed with providerKey into the new
                // NaverLoginInfo.
                val expiresAt = NaverIdLoginSDK.expiresAt
                viewModel.signInWithSocial(NaverLoginInfo(providerKey, expiresAt), device.resolveHash())
                // Set only after signInWithSocial returns, so code running inside that call still
                // sees the previous request type.
                viewModel.setSignInRequestType(SNS.Naver)
                return Unit
            }
            1 -> return saveAccount(it as UserWithToken)
            // Types 1 and 2 both reach saveAccount, which branches on type again: 1 emits the user
            // and 2 emits the id and email pair.
            2 -> return saveAccount(it as UserWithToken)
            else -> {
                val token = it as AuthToken
                // A null idToken on the stored Google account becomes an empty string.
                val request = GoogleLoginRequest(
                    GoogleLoginInfo(viewModel.googleAccount.idToken ?: ""), providerKey, viewModel.store
                )
                return AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginWithGoogle(token.bearerToken, request), "")
            }
        }
    }
}
