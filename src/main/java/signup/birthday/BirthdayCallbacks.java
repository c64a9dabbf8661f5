package signup.birthday;

import app.error.ErrorCallbacks;

import ui.main.ErrorHandler;

/**
 * Joins ErrorCallbacks and ErrorHandler under one type, with the birthday step's two results.
 */
public interface BirthdayCallbacks extends ErrorCallbacks, ErrorHandler {
    /** A date was picked; text is its display form. */
    default void onBirthdaySelected(String text) {
    }

    /** The birthday passed validation and stands in the sign-up request. */
    default void onBirthdayValidated() {
    }
}
