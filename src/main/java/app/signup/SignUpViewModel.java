package app.signup;

import app.auth.UserSessionRepository;
import app.comic4.ServerEnvironment;
import api.UserApiLegacy;
import app.viewmodel.ViewModelBase;

/**
 * Holds three dependencies, fixed at construction. The field names do not follow their types:
 * repository holds the ServerEnvironment and tracker holds the UserSessionRepository.
 */
public final class SignUpViewModel extends ViewModelBase {

    public final UserApiLegacy preferences;

    public final ServerEnvironment repository;

    public final UserSessionRepository tracker;

    public SignUpViewModel(ServerEnvironment repository, UserSessionRepository tracker, UserApiLegacy userApiLegacy) {
        super(1);
        this.repository = repository;
        this.tracker = tracker;
        this.preferences = userApiLegacy;
    }
}
