/*
 * Validates a birthday as an RxJava Single. Empty text fails with BIRTHDAY_EMPTY; otherwise a
 * missing parsed Calendar fails with BIRTHDAY_INVALID, and a present one is emitted as the success
 * value.
 */
package app.validation;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import app.signup2.SignUpValidationError;
import app.signup2.VerificationException;


import java.util.Calendar;

public final class BirthdayValidationSource implements SingleOnSubscribe {
    public final String birthdayText;
    public final Calendar birthday;
    public BirthdayValidationSource(final String birthdayText, final Calendar birthday) {
        this.birthdayText = birthdayText;
        this.birthday = birthday;
    }
    
    @Override
    public final void subscribe(final SingleEmitter emitter) {
        final SingleEmitter callback = (SingleEmitter) emitter;
        // Nothing is emitted to a subscriber that has already disposed.
        if (!callback.isDisposed()) {
            // The text check runs first, so an empty entry reports BIRTHDAY_EMPTY even when no
            // Calendar was parsed.
            final boolean empty = this.birthdayText.length() == 0;
            int n = 1;
            if (empty) n = 1 ; else n = 0;
            if (n != 0) {
                callback.onError(new VerificationException(SignUpValidationError.BIRTHDAY_EMPTY));
                return;
            }
            final Calendar birthday = this.birthday;
            if (birthday == null) {
                callback.onError(new VerificationException(SignUpValidationError.BIRTHDAY_INVALID));
            }
            else {
                callback.onSuccess(birthday);
            }
        }
    }
}
