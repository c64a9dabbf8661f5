package app.user.di3;

/**
 * The user/social graph as the account screens see it: they take the component they are handed and read its providers
 * (UserDataComponent) directly.
 */
public interface ComponentBase {
}
