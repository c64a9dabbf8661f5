package verificationcode

import app.validation.CredentialValidator
import io.reactivex.Single

/**
 * The code field of the email verification screen: checks the form of the typed code with
 * CredentialValidator and tells the view; a failed check reaches the view's onError as a
 * VerificationException. The screen confirms the code for the address of its own intent, so none is
 * held here.
 */
class VerificationUseCase {

    private var view: EmailVerificationView? = null

    fun attachView(view: EmailVerificationView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    private fun validate(verificationCode: String): Boolean {
        var valid = false
        Single.create(CredentialValidator(verificationCode, 2)).subscribe(
            { valid = true },
            { view?.onError(it) },
        ).dispose()
        return valid
    }

    /** A changed code is checked for its form; a well-formed one enables confirming. */
    fun updateCode(verificationCode: String) {
        if (validate(verificationCode)) view?.onVerificationCodeSent(verificationCode)
    }

    /** A well-formed code is handed on to be confirmed. */
    fun verify(verificationCode: String) {
        if (validate(verificationCode)) view?.onEmailVerified("", verificationCode)
    }
}
