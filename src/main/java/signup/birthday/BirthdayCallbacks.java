package signup.birthday;

import app.error.ErrorCallbacks;

import ui.main.ErrorHandler;

/**
 * Joins ErrorCallbacks and ErrorHandler under one type; it declares no members of its own.
 */
public interface BirthdayCallbacks extends ErrorCallbacks, ErrorHandler {
}
