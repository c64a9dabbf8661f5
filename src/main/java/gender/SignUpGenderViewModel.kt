/*
 * Runs the final sign-up call as a suspend function the caller's coroutine awaits. Values from
 * earlier steps are read out of the shared signUpRequest and joined with a device hash into one
 * request. The blocking network and account-manager calls run on the IO dispatcher.
 */
package gender

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import api.UserApiLegacy
import app.account3.AddAccountSubscriber
import app.account3.UpdateAccountInfoSubscriber
import app.account3.UpdateAccountTokenSubscriber
import app.auth.UserSessionRepository
import app.base.ViewModelBase
import app.comic4.ServerEnvironment
import app.signup.SignUpRequest.signUpRequest
import app.util.getAndroidId
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.domain.device.GetDevice
import errors.ErrorView
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import signup.KEY_GENDER
import ui.main.ErrorHandler

/**
 * The last sign-up step. It keeps the chosen gender in the shared sign-up request, signs up with
 * what the earlier steps stored there (email, password, birthday, verification code, marketing
 * agreement), saves the new account like a sign-in does, and closes the sign-up screen with
 * RESULT_OK. Failures go to the attached view's onError.
 */
class SignUpGenderViewModel(
    private val userApi: UserApiLegacy,
    private val server: ServerEnvironment,
    private val store: Store,
    private val accountManager: AccountManager,
    private val sessionRepository: UserSessionRepository,
    private val getDevice: GetDevice,
) : ViewModelBase(1) {

    suspend fun saveGender(context: Context, gender: Gender) {
        // The gender is stored before the network call, so it stays in the shared request even
        // when sign-up fails.
        signUpRequest.putString(KEY_GENDER, gender.value)
        // Reading view once means loading, error and finish all act on the same screen object,
        // even if view changes while the call is suspended.
        val screen = view
        (screen as? ErrorView)?.showLoading()
        try {
            // Only the first value of the device flow is taken, and its hash becomes the request's
            // device id.
            val deviceId = (getDevice.getDevice(getAndroidId(context)).first() as Device).resolveHash()
            val email = signUpRequest.getString("email", "") ?: ""
            val password = signUpRequest.getString("password", "") ?: ""
            val birthday = signUpRequest.getString("birthday", "") ?: ""
            // An empty birthday or gender is sent as null, and the second agreement flag is true
            // only when a birthday was entered; birthday "" gives null and false.
            val request = EmailSignUpWithVerificationRequest(
                EmailSignUpWithVerificationRequest.Account(email, password),
                birthday.ifEmpty { null },
                gender.value.ifEmpty { null },
                deviceId,
                store,
                EmailSignUpWithVerificationRequest.Agreement(
                    signUpRequest.getBoolean("marketing_push_agreement", false),
                    birthday.isNotEmpty(),
                ),
                signUpRequest.getString("verification_code", "") ?: "",
            )
            // Each blockingGet throws on failure and the calls run in order, so a failed account
            // add skips the token and info updates and lands in the catch below.
            withContext(Dispatchers.IO) {
                val token = sessionRepository.getAuthToken()
                val user = userApi.service.signUpWithEmail(token.bearerToken, request).blockingGet().data
                Single.create(AddAccountSubscriber(accountManager, user.user.email, password, server)).blockingGet()
                Single.create(UpdateAccountTokenSubscriber(accountManager, user.accessToken, server)).blockingGet()
                Single.create(UpdateAccountInfoSubscriber(accountManager, user.user.asBundle(), server)).blockingGet()
            }
            (screen as? Fragment)?.activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being
            // reported through onError.
            throw e
        } catch (e: Throwable) {
            (screen as? ErrorHandler)?.onError(e)
        } finally {
            (screen as? ErrorView)?.hideLoading()
        }
    }
}
