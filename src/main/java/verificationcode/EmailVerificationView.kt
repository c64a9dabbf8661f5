package verificationcode

import ui.main.ErrorHandler

/** The email verification screen as VerificationUseCase drives it. */
interface EmailVerificationView : ErrorHandler {
    /** The typed code has the form of a verification code, so it may be confirmed. */
    fun onVerificationCodeSent(verificationCode: String)

    /** A well-formed code was submitted for the address the screen verifies. */
    fun onEmailVerified(email: String, verificationCode: String)
}
