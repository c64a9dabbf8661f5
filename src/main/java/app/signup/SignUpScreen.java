/*
 * Combines the error-aware, error-handling and scope-lifecycle roles into one sign-up screen type.
 */
package app.signup;

import app.error.ErrorAware;
import app.error.ScopeLifecycle;

import ui.main.ErrorHandler;

public interface SignUpScreen extends ErrorAware, ErrorHandler, ScopeLifecycle {
}
