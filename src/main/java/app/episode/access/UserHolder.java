package app.episode.access;

import app.auth.UserSessionRepository;

/**
 * Holds a single UserSessionRepository in a final field that is set once in the constructor.
 */
public final class UserHolder {
    public final UserSessionRepository user;
    public UserHolder(UserSessionRepository user) {
        this.user = user;
    }
}
