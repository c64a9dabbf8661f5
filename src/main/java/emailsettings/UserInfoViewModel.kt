package emailsettings

import android.app.Activity
import app.auth.UserSessionRepository
import app.base.ViewModelBase
import app.factory2.ResponseOperatorSecond
import app.push2.VerificationApi
import com.lorvarix.api.common.model.signup.SendVerificationRequest
import com.lorvarix.api.common.service.IVerificationApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import settings2.AccountSettingsIntents

/**
 * The change-email screen's presenter: has the server check the password and mail a verification
 * code to the new address, then opens the code screen for that address; the code screen's
 * RESULT_OK closes the change-email screen. A failure goes to the screen's showError.
 */
class UserInfoViewModel(
    private val sessionRepository: UserSessionRepository,
    private val verificationApi: VerificationApi,
) : ViewModelBase(1) {

    fun changeEmail(email: String, password: String) {
        val service = verificationApi.service as IVerificationApi
        addDisposable(
            Single.fromCallable { sessionRepository.getAuthToken().bearerToken to sessionRepository.getUserId() }
                .flatMap { (token, userId) ->
                    service.sendVerificationCodeWithUserIdAndPassword(token, userId, SendVerificationRequest(email, password))
                        .lift(ResponseOperatorSecond())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (view as? Activity)?.let { activity ->
                            activity.startActivityForResult(
                                AccountSettingsIntents.createEmailVerificationIntent(activity, email, password),
                                REQUEST_CODE_CHANGE_EMAIL,
                            )
                        }
                    },
                    { error -> (view as? EmailSettingsView)?.showError(error) },
                )
        )
    }

    /** The screen is going away: its requests end and it is let go. */
    fun destroy() {
        detach()
    }

    /** A finishing screen drops its running request. */
    fun onStop(isFinishing: Boolean) {
        if (isFinishing) {
            reset()
        }
    }

    private companion object {
        /** The request code the change-email screen's onActivityResult waits for. */
        const val REQUEST_CODE_CHANGE_EMAIL = 0x1001
    }
}
