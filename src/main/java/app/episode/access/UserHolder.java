package app.episode.access;

import app.auth.AuthSession;

/**
 * Holds a single AuthSession in a final field that is set once in the constructor.
 */
public final class UserHolder {
    public final AuthSession user;
    public UserHolder(AuthSession user) {
        this.user = user;
    }
}
