package emailcheck;

import app.common.CommonUtils;
import app.signup2.SignUpValidationError;
import app.signup2.VerificationException;

import java.util.concurrent.Callable;

/**
 * Checks the form of an e-mail address: empty fails with EMAIL_EMPTY, a malformed one with
 * EMAIL_INVALID; a well-formed one is the result. kind only tells the call sites apart.
 */
public final class EmailCheckTask implements Callable<String> {
    public final String emailAddress;
    public final int kind;

    public EmailCheckTask(String emailAddress, int kind) {
        this.emailAddress = emailAddress;
        this.kind = kind;
    }

    @Override
    public String call() {
        if (emailAddress.length() == 0) {
            throw new VerificationException(SignUpValidationError.EMAIL_EMPTY);
        }
        if (!CommonUtils.isValidEmail(emailAddress)) {
            throw new VerificationException(SignUpValidationError.EMAIL_INVALID);
        }
        return emailAddress;
    }
}
