package app.di10;

/**
 * The component type of SocialComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface SocialLoginApi {
}
