/*
 * Combines the base view, error handler and scope lifecycle contracts, adding nothing.
 */
package account.settings;

import app.error.BaseView;
import app.error.ScopeLifecycle;

import ui.main.ErrorHandler;

public interface AccountEmailSettingsView extends BaseView, ErrorHandler, ScopeLifecycle {
}
