/*
 * View model for the email settings screen, holding the session repository, server environment and
 * the user and verification services, and attaching or detaching its screen through the base
 * class. It also carries a dismissed flag that starts true and that VerificationRunnable's default
 * kind sets to true.
 */
package account.settings;

import app.push2.UserApi;
import app.push2.VerificationApi;
import app.auth.UserSessionRepository;
import app.base.ViewModelBase;
import app.comic4.ServerEnvironment;

public final class AccountEmailSettingsViewModel extends ViewModelBase {
    public final UserSessionRepository repository;
    public final ServerEnvironment settingsStore;
    public final VerificationApi preferences;
    public final UserApi navigator;
    public boolean dismissed;
    /** The user and verification services under the names the confirm click reads them by. */
    public final UserApi userApi;
    public final VerificationApi verificationApi;

    public AccountEmailSettingsViewModel(UserSessionRepository repository, ServerEnvironment settingsStore, VerificationApi preferences, UserApi navigator) {
        super(1);
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.navigator = navigator;
        // userApi and navigator hold one object, as do verificationApi and preferences, so either
        // name reaches the same service.
        this.userApi = navigator;
        this.verificationApi = preferences;
        this.dismissed = true;
    }

    public static final AccountEmailSettingsView viewOf(AccountEmailSettingsViewModel viewModel) {
        // The result is whatever getView returns, cast; an attached view of another type throws
        // ClassCastException here.
        return (AccountEmailSettingsView) viewModel.getView();
    }

    /** Attaches the screen, under the name the verification screen calls. */
    public final void attachView(Object view) {
        attach(view);
    }

    public final void detachView() {
        detach();
    }
}
