package signuppassword;

import error.ErrorCallback;

import ui.main.ErrorHandler;

/**
 * Combines ErrorCallback and ErrorHandler into one type. It adds no members of its own.
 */
public interface SignUpPasswordCallbacks extends ErrorCallback, ErrorHandler {}
