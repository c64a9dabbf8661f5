package signupverification

/** The verification-code sign-up step as its view model drives it. */
interface VerificationCodeCallbacks {
    /** The typed code has the form of a code. */
    fun updateVerificationCodeState(verificationCode: String)

    /** The server accepted the code sent to email. */
    fun navigateToPassword(email: String, verificationCode: String)

    fun showLoading()

    fun hideLoading()

    fun showError(throwable: Throwable)
}
