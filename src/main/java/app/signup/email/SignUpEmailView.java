package app.signup.email;

import app.error.ErrorView;
import app.error.ScopeLifecycle;
import ui.main.ErrorHandler;

/**
 * Combines the error display, error handling and scope lifecycle contracts for the email sign-up
 * screen.
 */
public interface SignUpEmailView extends ErrorView, ErrorHandler, ScopeLifecycle {
    /** A failure handed to the screen is shown the way the screen shows its errors. */
    @Override
    default void onError(Throwable throwable) {
        showError(throwable);
    }
}
