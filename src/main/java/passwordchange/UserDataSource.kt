/*
 * changePassword reads both fields, then on an io thread fetches the bearer token and user id,
 * calls the password API and passes its response through ResponseOperatorSecond; the outcome is
 * handled on the main thread. The subscription goes through addDisposable so that reset in onStop
 * can dispose it. The handlers act through the view given to attachView, so it must be attached
 * when the result arrives.
 */
package passwordchange

import android.app.Activity
import android.widget.Toast
import app.auth.UserSessionRepository
import app.base.ViewModelBase
import app.binding3.ViewUtils
import app.factory2.ResponseOperatorSecond
import app.push2.UserApi
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.api.common.model.PasswordChangeRequest
import com.lorvarix.api.common.service.IUserApi
import com.lorvarix.comics.R
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The password change screen's presenter: sends the current and the new password of the screen's
 * fields, and on success tells the user and closes the screen with RESULT_OK. A failure shows its
 * message in a dialog and leaves the screen open.
 */
class UserDataSource(
    private val sessionRepository: UserSessionRepository,
    private val userApi: UserApi,
) : ViewModelBase(1) {

    fun attachView(view: AccountPasswordChangeView) = attach(view)

    fun detachView() = detach()

    fun changePassword(activity: AccountPasswordChangeSettingsActivity) {
        val binding = activity.getBinding()
        // The request takes the current password from titleInput and the new one from
        // contentInput, in that order.
        val request = PasswordChangeRequest(binding.titleInput.text.toString(), binding.contentInput.text.toString())
        val service = userApi.service as IUserApi
        // fromCallable defers the session lookup until subscription, so with subscribeOn it runs
        // on the io scheduler; an exception there reaches the error handler just as an API failure
        // does.
        addDisposable(
            Single.fromCallable { sessionRepository.getAuthToken().bearerToken to sessionRepository.getUserId() }
                .flatMap { (token, userId) -> service.changePassword(token, userId, request).lift(ResponseOperatorSecond()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (view as? Activity)?.run {
                            // When the view is detached or isn't an Activity, the as? cast gives
                            // null and no toast, result or finish happens.
                            Toast.makeText(this, R.string.msg_password_changed, Toast.LENGTH_SHORT).show()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    },
                    { error ->
                        (view as? Activity)?.let {
                            // A detached view skips the dialog with no other notice; the message
                            // text comes from ViewUtils.loginErrorMessage.
                            MaterialAlertDialogBuilder(it)
                                .setMessage(ViewUtils.loginErrorMessage(error))
                                .setPositiveButton(R.string.action_ok, null)
                                .show()
                        }
                    }
                )
        )
    }

    /** A finishing screen drops its running request. */
    fun onStop(isFinishing: Boolean) {
        if (isFinishing) {
            reset()
        }
    }
}
