package app.tagdetail.di;

/**
 * The component type of BookHomeComponent (books home); its providers are read through the public
 * fields of the implementation.
 */
public interface BookHomeInjector {
}
