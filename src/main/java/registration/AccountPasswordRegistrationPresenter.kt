/*
 * Each register call builds one Rx chain. On an io thread it reads the token and user id, sends
 * the password request and writes the returned user to the stored account. The result then comes
 * back on the main thread. register and stop share the disposables that addDisposable collects in
 * ViewModelBase, which is how stop can drop a request that register started.
 */
package registration

import android.accounts.AccountManager
import android.app.Activity
import api.UserApiLegacy
import app.account3.UpdateAccountInfoSubscriber
import app.auth.UserSessionRepository
import app.base.ViewModelBase
import app.binding3.ViewUtils
import app.comic4.ServerEnvironment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.comics.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers a password for the signed-in account (one that signed up through a social service),
 * writes the returned user to the stored account, and closes the screen with RESULT_OK. A failure
 * shows its message in a dialog and leaves the screen open.
 */
class AccountPasswordRegistrationPresenter(
    private val userApi: UserApiLegacy,
    private val sessionRepository: UserSessionRepository,
    private val accountManager: AccountManager,
    private val server: ServerEnvironment,
) : ViewModelBase(1) {

    /**
     * The password is sent as given, with no check on its form here, so the server's refusal
     * reaches the user through the error dialog.
     */
    fun register(password: String) {
        // The session reads sit inside fromCallable so they run on the io thread that subscribeOn
        // picks. An exception there ends in the error branch, not at the call site.
        addDisposable(
            Single.fromCallable { sessionRepository.getAuthToken().bearerToken to sessionRepository.getUserId() }
                .flatMap { (token, userId) ->
                    userApi.service.registerPassword(token, userId, PasswordRegistrationRequest(password))
                }
                .flatMap { response ->
                    val user = response.data["user"]
                        ?: return@flatMap Single.error<Boolean>(IllegalStateException("No user in the response"))
                    // The user from the response is handed as a bundle to
                    // UpdateAccountInfoSubscriber for the AccountManager account. A response
                    // without a user ends the chain as an IllegalStateException instead.
                    Single.create(UpdateAccountInfoSubscriber(accountManager, user.asBundle(), server))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (view as? Activity)?.run {
                            // The result is set before finish so that it is delivered to the
                            // screen that launched this one.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    },
                    { error ->
                        (view as? Activity)?.let { activity ->
                            MaterialAlertDialogBuilder(activity)
                                .setMessage(ViewUtils.loginErrorMessage(error))
                                .setPositiveButton(R.string.action_ok, null)
                                .show()
                        }
                    }
                )
        )
    }

    /** A finishing screen drops its running request. */
    fun stop(isFinishing: Boolean) {
        // A stop that is not finishing keeps the request running, so its result still arrives when
        // the screen comes back.
        if (isFinishing) {
            reset()
        }
    }
}
