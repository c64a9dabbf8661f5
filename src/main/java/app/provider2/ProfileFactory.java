package app.provider2;

/**
 * The module of the account settings' AuthViewModelFactory: UserProfileProvider builds the factory
 * from the user session and only checks that the module is present.
 */
public final class ProfileFactory {
}
