/*
 * Validates one sign-up input as an RxJava Single, with kind choosing the rules. For an e-mail or
 * password, an empty string fails with the EMPTY error and a string rejected by CommonUtils fails
 * with the INVALID error. For a verification code, an empty string fails with
 * VERIFICATION_CODE_EMPTY, and a string shorter than six characters or holding a non-digit fails
 * with VERIFICATION_CODE_INVALID. Input that passes is emitted unchanged, and nothing is emitted
 * once the subscriber has disposed.
 */
package app.validation;

import app.common.CommonUtils;
import app.di7.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import app.signup2.SignUpValidationError;
import app.signup2.VerificationException;


public final class CredentialValidator implements SingleOnSubscribe {
    // 0 = e-mail address, 1 = password, anything else = verification code
    public final int kind;
    public final String input;
    public CredentialValidator(final String input, final int kind) {
        this.kind = kind;
        // The switch only picks the name passed to checkNotNullParameter; every branch stores the
        // input the same way.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(input, "password");
                this.input = input;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(input, "verificationCode");
                this.input = input;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(input, "emailAddress");
                this.input = input;
                break;
            }
        }
    }
    
    @Override
    public final void subscribe(final SingleEmitter emitter) {
        switch (this.kind) {
            case 0: {
                final SingleEmitter callback = (SingleEmitter) emitter;
                if (!callback.isDisposed()) {
                    // Empty is tested before format, so an empty address reports EMAIL_EMPTY
                    // rather than EMAIL_INVALID.
                    if (this.input.length() == 0) {
                        callback.onError(new VerificationException(SignUpValidationError.EMAIL_EMPTY));
                    }
                    else if (!CommonUtils.isValidEmail(this.input)) {
                        callback.onError(new VerificationException(SignUpValidationError.EMAIL_INVALID));
                    }
                    else {
                        callback.onSuccess(this.input);
                    }
                }
                return;
            }
            case 1: {
                final SingleEmitter callback2 = (SingleEmitter) emitter;
                if (!callback2.isDisposed()) {
                    // As with e-mail, the empty check comes first, so PASSWORD_INVALID is only
                    // reported for non-empty input.
                    if (this.input.length() == 0) {
                        callback2.onError(new VerificationException(SignUpValidationError.PASSWORD_EMPTY));
                    }
                    else if (!CommonUtils.isValidPassword(this.input)) {
                        callback2.onError(new VerificationException(SignUpValidationError.PASSWORD_INVALID));
                    }
                    else {
                        callback2.onSuccess(this.input);
                    }
                }
                return;
            }
            default: {
                final SingleEmitter callback3 = (SingleEmitter) emitter;
                if (!callback3.isDisposed()) {
                    if (this.input.length() == 0) {
                        callback3.onError(new VerificationException(SignUpValidationError.VERIFICATION_CODE_EMPTY));
                    }
                    else {
                        // Examples: "12345" has length 5 and fails without scanning; "123456"
                        // passes; "12a456" stops at index 2 and fails. There is no upper bound, so
                        // "12345678" passes.
                        final int length = this.input.length();
                        int valid = 0;
                        int allDigits;
                        // a code needs at least six characters, all of them digits
                        if (length < 6) {
                            allDigits = 0;
                        }
                        else {
                            int index = 0;
                            while (true) {
                                // Reaching the end without meeting a non-digit means every
                                // character was a digit.
                                if (index >= this.input.length()) {
                                    allDigits = 1;
                                    break;
                                }
                                // Character.isDigit also accepts non-ASCII Unicode digits, so such
                                // codes count as all digits.
                                if (Character.isDigit(this.input.charAt(index))) {
                                    ++index;
                                }
                                else {
                                    allDigits = 0;
                                    break;
                                }
                            }
                        }
                        // valid only mirrors allDigits; the length rule is already folded into
                        // allDigits.
                        if (allDigits != 0) {
                            valid = 1;
                        }
                        if (valid == 0) {
                            callback3.onError(new VerificationException(SignUpValidationError.VERIFICATION_CODE_INVALID));
                        }
                        else {
                            callback3.onSuccess(this.input);
                        }
                    }
                }
                return;
            }
        }
    }
}
