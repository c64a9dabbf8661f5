package app.signup.email;

import app.error.ErrorView;
import app.error.ScopeLifecycle;
import ui.main.ErrorHandler;

/**
 * Combines the error display, error handling and scope lifecycle contracts for the email sign-up
 * screen.
 */
public interface SignUpEmailView extends ErrorView, ErrorHandler, ScopeLifecycle {
}
