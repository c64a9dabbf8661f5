/*
 * Host view type for UpdateChecker, joining ErrorHost with ScopeLifecycle.
 */
package app.update;

import error.ErrorHost;
import app.error.ScopeLifecycle;

public interface UpdateCheckerView extends ErrorHost, ScopeLifecycle {}
