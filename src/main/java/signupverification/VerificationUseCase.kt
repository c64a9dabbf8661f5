package signupverification

import app.factory2.ResponseOperatorSecond
import app.push2.VerificationApi
import app.signup.SignUpRequest
import app.validation.CredentialValidator
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.common.service.IVerificationApi
import com.lorvarix.library.data.remote.response.BaseResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The verification-code step's view model: checks the form of the typed code, and has the server
 * check it against the address the e-mail step stored in the sign-up request.
 */
class VerificationUseCase(private val verificationApi: VerificationApi) {

    private var view: VerificationCodeCallbacks? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: VerificationCodeCallbacks) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    /**
     * Checks the code's form with CredentialValidator: a failure goes to showError, a well-formed
     * code to updateVerificationCodeState. The check runs at once, on the calling thread.
     */
    fun validateVerificationCode(verificationCode: String): Boolean {
        var valid = false
        Single.create(CredentialValidator(verificationCode, 2)).subscribe(
            { valid = true; view?.updateVerificationCodeState(verificationCode) },
            { view?.showError(it) },
        ).dispose()
        return valid
    }

    /** A changed code is checked for its form again. */
    fun updateCode(verificationCode: String) {
        validateVerificationCode(verificationCode)
    }

    /** A well-formed code is checked by the server; an accepted one leads on to the password step. */
    fun verifyVerificationCode(verificationCode: String) {
        if (!validateVerificationCode(verificationCode)) return
        val email = SignUpRequest.getEmail()
        val service = verificationApi.service as IVerificationApi
        disposables.add(
            service.checkVerificationCode(VerificationRequest(email, verificationCode))
                .lift(ResponseOperatorSecond())
                .let { @Suppress("UNCHECKED_CAST") (it as Single<BaseResponse>) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doFinally { view?.hideLoading() }
                .subscribe({ view?.navigateToPassword(email, verificationCode) }, { view?.showError(it) })
        )
    }
}
