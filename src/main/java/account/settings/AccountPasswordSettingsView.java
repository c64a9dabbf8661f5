/*
 * Combines the same three view contracts for the password settings screen, adding nothing.
 */
package account.settings;

import app.error.BaseView;
import app.error.ScopeLifecycle;

import ui.main.ErrorHandler;

public interface AccountPasswordSettingsView extends BaseView, ErrorHandler, ScopeLifecycle {
}
