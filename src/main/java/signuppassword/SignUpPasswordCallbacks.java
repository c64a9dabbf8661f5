package signuppassword;

import error.ErrorCallback;

import ui.main.ErrorHandler;

/**
 * Combines ErrorCallback and ErrorHandler into one type, with the result of a valid password.
 */
public interface SignUpPasswordCallbacks extends ErrorCallback, ErrorHandler {
    /** The typed password passed the check. */
    default void onPasswordValidated(String password) {
    }
}
