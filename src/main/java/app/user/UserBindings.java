package app.user;

/**
 * The application settings graph's type; its providers are read through the public fields of
 * UserComponent.
 */
public interface UserBindings {
}
