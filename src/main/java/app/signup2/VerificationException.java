package app.signup2;

import app.di7.Intrinsics;

/**
 * Extends Error, not Exception, so catch (Exception e) will not catch it.
 */
public final class VerificationException extends Error {
    public final SignUpValidationError code;

    public VerificationException(SignUpValidationError signUpValidationError) {
        super();
        Intrinsics.checkNotNullParameter(signUpValidationError, "code");
        this.code = signUpValidationError;
    }

    /** The failed rule, under the name the sign-up screens read it by. */
    public final SignUpValidationError getReason() {
        return this.code;
    }
}
