package app.di.user;

/**
 * The component type of UserComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface PresentsComponent {
}
