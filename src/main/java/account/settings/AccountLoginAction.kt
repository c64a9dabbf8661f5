/*
 * Turns an earlier result into the next step of an email sign-in, with the step chosen by kind.
 * Kind 0 takes a UserLegacy and returns a Single that replaces the AccountManager account and then
 * writes the token and user info into it. Kind 1 takes an AuthToken and returns the email login
 * call from the view model's repository. The four Any? fields have no fixed meaning: invoke casts
 * each one for the chosen kind, so a holder of the wrong type throws ClassCastException.
 */
package account.settings

import app.account3.AccountRemover
import app.account3.AddAccountSubscriber
import app.account3.UpdateAccountInfoSubscriber
import app.account3.UpdateAccountTokenSubscriber
import android.accounts.AccountManager
import app.signin.SocialAccountViewModel
import com.lorvarix.api.legacy.model.EmailLoginRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.api.legacy.service.IUserApiLegacyWithRxJava2
import com.lorvarix.library.data.core.AuthToken
import io.reactivex.Completable
import io.reactivex.Single
import app.support.AppUtils

internal class AccountLoginAction(
    private val _authResponseProvider: Any?,
    private val _accountManagerProvider: Any?,
    private val emailProvider: Any?,
    private val passwordProvider: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds a kind 1 action by reordering the arguments: q goes to _authResponseProvider,
     * password to _accountManagerProvider, email to emailProvider and deviceId to
     * passwordProvider, which is exactly where kind 1 reads them back.
     */
    constructor(q: SocialAccountViewModel, email: String?, password: String?, deviceId: String?) : this(q, password, email, deviceId, 1)

    override fun invoke(authResponse: Any?): Any? {
        return when (kind) {
            0 -> {
                val legacy = authResponse as UserLegacy
                val accountManager = _authResponseProvider as AccountManager

                val presenter = _accountManagerProvider as AccountEmailSettingsViewModel
                val accountRemover = AccountRemover(accountManager, presenter.settingsStore)
                val removeAccount = Completable.create(accountRemover)
                val addAccount1 = Single.create(
                    AddAccountSubscriber(
                        accountManager,
                        legacy.email,
                        emailProvider as String,
                        presenter.settingsStore
                    )
                )
                // andThen subscribes to the add only after the removal completes, and never
                // subscribes to it if the removal fails.
                val removeAndAddAccount = removeAccount.andThen(addAccount1)

                val updateAccountToken = Single.create(
                    UpdateAccountTokenSubscriber(
                        accountManager,
                        (passwordProvider as AuthToken).rawToken.orEmpty(),
                        presenter.settingsStore
                    )
                )
                val updateAccountInfo = Single.create(
                    UpdateAccountInfoSubscriber(
                        accountManager,
                        legacy.asBundle(),
                        presenter.settingsStore,
                        false,
                        false
                    )
                )
                // concat runs the three Singles one at a time, each starting after the previous
                // one succeeds, and any error ends the chain; lastOrError emits only the last
                // value, which comes from the info update.
                Single.concat(
                    removeAndAddAccount,
                    updateAccountToken,
                    updateAccountInfo
                ).lastOrError()
            }
            1 -> {
                val authToken = authResponse as AuthToken

                val presenter = _authResponseProvider as SocialAccountViewModel
                val userApi = presenter.repository

                val email = emailProvider as String
                val password = _accountManagerProvider as String
                val deviceId = passwordProvider as String
                val store = presenter.store
                val authRequest = EmailLoginRequest.newInstance(email, password, store, deviceId)
                val args = authToken.bearerToken

                AppUtils.mapWithRetryCode(
                    0,
                    (userApi.service as IUserApiLegacyWithRxJava2).loginWithEmailWithRx2(args, authRequest),
                    "service.loginWithEmailWi\u2026gleOperatorCodeMapData())"
                )
            }
            else -> {
                // Any kind other than 0 or 1 yields null.
                null
            }
        }
    }
}
